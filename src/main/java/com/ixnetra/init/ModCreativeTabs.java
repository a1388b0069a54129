/*
 * Defines one creative tab in a deferred register. The builder gets three things: a lambda that
 * makes a computer case ItemStack, a literal "Real Computers" text component, and a lambda that
 * pushes a fixed list of mod blocks and items into an output. Because both lambdas look up
 * ModBlocks and ModItems entries only when they run, those registers must have finished by the
 * time the game calls them. Nothing in this class is registered until register(eventBus) attaches
 * it to the mod event bus.
 */
package com.ixnetra.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.f_279569_, "ixnetra");

    public static final RegistryObject<CreativeModeTab> REAL_COMPUTERS_TAB =
        CREATIVE_MODE_TABS.register("real_computers_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(ModBlocks.COMPUTER_CASE.get()))
            .m_257941_(Component.m_237113_("Real Computers"))
            .m_257501_((parameters, output) -> {
                // Blocks
                output.m_246326_(ModBlocks.COMPUTER_CASE.get());
                output.m_246326_(ModBlocks.OS_CREATOR.get());
                output.m_246326_(ModBlocks.MONITOR.get());

                // Components
                output.m_246326_(ModItems.MOTHERBOARD.get());
                output.m_246326_(ModItems.CPU_TIER1.get());
                output.m_246326_(ModItems.CPU_TIER2.get());
                output.m_246326_(ModItems.CPU_TIER3.get());
                output.m_246326_(ModItems.RAM_1GB.get());
                output.m_246326_(ModItems.RAM_4GB.get());
                output.m_246326_(ModItems.RAM_8GB.get());
                output.m_246326_(ModItems.RAM_16GB.get());
                output.m_246326_(ModItems.PSU.get());
                output.m_246326_(ModItems.GPU.get());
                output.m_246326_(ModItems.HDD.get());
                output.m_246326_(ModItems.SSD.get());

                // Networking
                output.m_246326_(ModItems.ETHERNET_CABLE.get());
                output.m_246326_(ModItems.NETWORK_SWITCH.get());
            })
            .m_257652_());

    /**
     * Attaches the creative tab register to the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
