/*
 * Links each of the mod's three menu types to the screen class that draws it. The class listens on
 * the mod event bus for the client side only, so onClientSetup runs once during client setup and
 * never on a dedicated server.
 */
package com.ixnetra;

import com.ixnetra.init.ModMenuTypes;
import com.ixnetra.screen.ComputerCaseScreen;
import com.ixnetra.screen.MonitorScreen;
import com.ixnetra.screen.OSCreatorScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "ixnetra", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The registrations are handed to the event's work queue instead of running directly
        // inside the setup event.
        event.enqueueWork(() -> {
            // Register menu screens
            MenuScreens.m_96206_(ModMenuTypes.COMPUTER_CASE.get(),
                    (menu, inventory, title) -> new ComputerCaseScreen(menu, inventory, title));

            MenuScreens.m_96206_(ModMenuTypes.OS_CREATOR.get(),
                    (menu, inventory, title) -> new OSCreatorScreen(menu, inventory, title));

            MenuScreens.m_96206_(ModMenuTypes.MONITOR.get(),
                    (menu, inventory, title) -> new MonitorScreen(menu, inventory, title));
        });
    }
}
