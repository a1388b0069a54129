/*
 * Registers three menu types, for the computer case, OS creator and monitor, in a deferred
 * register under "ixnetra". Each is made with IForgeMenuType.create and the menu's constructor
 * reference. That factory also receives the network buffer sent when the menu opens, so each menu
 * class needs a constructor of that shape. The ids match the block entity ids, but they sit in a
 * different registry.
 */
package com.ixnetra.init;

import com.ixnetra.menu.ComputerCaseMenu;
import com.ixnetra.menu.MonitorMenu;
import com.ixnetra.menu.OSCreatorMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ixnetra");

    public static final RegistryObject<MenuType<ComputerCaseMenu>> COMPUTER_CASE =
        MENUS.register("computer_case",
            () -> IForgeMenuType.create(ComputerCaseMenu::new));

    public static final RegistryObject<MenuType<OSCreatorMenu>> OS_CREATOR =
        MENUS.register("os_creator",
            () -> IForgeMenuType.create(OSCreatorMenu::new));

    public static final RegistryObject<MenuType<MonitorMenu>> MONITOR =
        MENUS.register("monitor",
            () -> IForgeMenuType.create(MonitorMenu::new));

    /**
     * Attaches the menu register to the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
