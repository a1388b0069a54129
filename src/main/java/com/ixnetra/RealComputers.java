package com.ixnetra;

import com.ixnetra.init.ModBlockEntities;
import com.ixnetra.init.ModBlocks;
import com.ixnetra.init.ModCreativeTabs;
import com.ixnetra.init.ModItems;
import com.ixnetra.init.ModMenuTypes;
import com.ixnetra.network.ModNetworking;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by Forge on the mod bus.
 */
@Mod("ixnetra")
public class RealComputers {
    public RealComputers() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Forge fires registration in its own order (blocks, then items, then the rest), so the
        // block items and block entity types find their blocks whatever order these run in.
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        ModNetworking.register();
    }
}
