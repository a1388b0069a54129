/*
 * Declares the three blocks in a deferred register, and each registration also queues a BlockItem
 * of the same name in ModItems.ITEMS. Both registers must therefore be attached to the mod bus for
 * a block to be placeable. The field order is the registration order that ModLoadingTest expects:
 * computer_case, os_creator, monitor.
 */
package com.ixnetra.init;

import java.util.function.Supplier;

import com.ixnetra.block.ComputerCaseBlock;
import com.ixnetra.block.MonitorBlock;
import com.ixnetra.block.OSCreatorBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "ixnetra");

    public static final RegistryObject<Block> COMPUTER_CASE = registerBlock("computer_case",
        () -> new ComputerCaseBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> OS_CREATOR = registerBlock("os_creator",
        () -> new OSCreatorBlock(BlockBehaviour.Properties.m_284310_()));

    public static final RegistryObject<Block> MONITOR = registerBlock("monitor",
        () -> new MonitorBlock(BlockBehaviour.Properties.m_284310_()));

    /**
     * Each block gets a BlockItem of the same name, so it can be held, placed and listed in the
     * creative tab.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item's supplier calls registered.get() only when items register, which comes after
        // blocks, so the block already exists by then.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    /**
     * Must be called on the mod event bus, like the other registers.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
