/*
 * Checks what loading the mod registers: the three blocks with their block entity and menu types,
 * 17 items of which 3 are block items, one creative tab, and a screen factory for every menu type.
 * It also checks the tab's item order and the tooltip lines of a CPU, a RAM stick and an SSD,
 * before and after an OS is written to the SSD.
 */
package com.ixnetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.ixnetra.init.ModCreativeTabs;
import com.ixnetra.init.ModItems;
import com.ixnetra.item.OperatingSystem;
import com.ixnetra.item.StorageItem;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    static {
        // Creating a Game runs its static block, which loads the mod before any test reads a
        // registry.
        new Game();
    }

    private static List<String> ids(ForgeRegistry<?> registry) {
        // The cast lets getKey accept the values of a wildcard registry.
        return registry.getValues().stream().map(v -> ((ForgeRegistry<Object>) registry).getKey(v).toString()).toList();
    }

    @Test
    void loadingRegistersEverythingAndAScreenForEachMenu() {
        assertEquals(List.of("ixnetra:computer_case", "ixnetra:os_creator", "ixnetra:monitor"), ids(ForgeRegistries.BLOCKS));
        // 17 is the three block items plus the fourteen parts listed in the tab test.
        assertEquals(17, ids(ForgeRegistries.ITEMS).size());
        assertEquals(3, ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof BlockItem).count());
        assertEquals(List.of("ixnetra:computer_case", "ixnetra:os_creator", "ixnetra:monitor"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(List.of("ixnetra:computer_case", "ixnetra:os_creator", "ixnetra:monitor"), ids(ForgeRegistries.MENU_TYPES));
        assertEquals(List.of("ixnetra:real_computers_tab"), ids(Registries.f_279569_));
        // Every menu type must have a screen factory, or opening it would show nothing on the
        // client.
        ForgeRegistries.MENU_TYPES.getValues().forEach(type ->
                assertTrue(MenuScreens.getScreenFactory(type, Game.MC, 0, null).isPresent()));
    }

    @Test
    void tabListsItsEntriesInOrder() {
        var tab = ModCreativeTabs.REAL_COMPUTERS_TAB.get();
        assertEquals("Real Computers", tab.m_40786_().getString());
        assertEquals(List.of("computer_case", "os_creator", "monitor", "motherboard", "cpu_tier1", "cpu_tier2",
                "cpu_tier3", "ram_1gb", "ram_4gb", "ram_8gb", "ram_16gb", "psu", "gpu", "hdd", "ssd",
                "ethernet_cable", "network_switch"),
                tab.m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList());
    }

    @Test
    void partTooltips() {
        assertEquals(List.of("Component Type: CPU", "Tier: Tier 3", "Clock Speed: 5.0 GHz"),
                Game.tooltip(Game.stack(ModItems.CPU_TIER3.get())));
        assertEquals(List.of("Component Type: RAM", "Capacity: 8GB"), Game.tooltip(Game.stack(ModItems.RAM_8GB.get())));
        ItemStack ssd = Game.stack(ModItems.SSD.get());
        assertEquals(List.of("Component Type: SSD", "Capacity: 512 GB", "Boot Time: 1s", "Used: 0 GB / 512 GB",
                "No OS Installed"), Game.tooltip(ssd));
        StorageItem.setOS(ssd, OperatingSystem.SERVER_OS);
        assertEquals(List.of("OS: ServerOS 1.0", "Type: Server"), Game.tooltip(ssd).subList(4, 6));
    }
}
