/*
 * Registers the mod's items in one deferred register. There are generic components that carry a
 * type label, three CPU tiers, four RAM sizes, two storage kinds and two plain networking items.
 * Each supplier builds a new Item.Properties and passes either the label or the enum constant that
 * the item class later reads for tooltips and for lookups such as CPUItem.getTierFromStack. CPU,
 * RAM and storage entries are typed with their concrete class; the rest are typed as Item. Nothing
 * resolves until register(eventBus) attaches ITEMS to the mod event bus.
 */
package com.ixnetra.init;

import com.ixnetra.item.CPUItem;
import com.ixnetra.item.CPUTier;
import com.ixnetra.item.ComputerComponentItem;
import com.ixnetra.item.RAMItem;
import com.ixnetra.item.RAMSize;
import com.ixnetra.item.StorageItem;
import com.ixnetra.item.StorageType;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "ixnetra");

    // Computer Components
    public static final RegistryObject<Item> MOTHERBOARD = ITEMS.register("motherboard",
        () -> new ComputerComponentItem(new Item.Properties(), "Motherboard"));

    public static final RegistryObject<Item> PSU = ITEMS.register("psu",
        () -> new ComputerComponentItem(new Item.Properties(), "PSU"));

    public static final RegistryObject<Item> GPU = ITEMS.register("gpu",
        () -> new ComputerComponentItem(new Item.Properties(), "GPU"));

    // CPUs
    public static final RegistryObject<CPUItem> CPU_TIER1 = ITEMS.register("cpu_tier1",
        () -> new CPUItem(new Item.Properties(), CPUTier.TIER_1));

    public static final RegistryObject<CPUItem> CPU_TIER2 = ITEMS.register("cpu_tier2",
        () -> new CPUItem(new Item.Properties(), CPUTier.TIER_2));

    public static final RegistryObject<CPUItem> CPU_TIER3 = ITEMS.register("cpu_tier3",
        () -> new CPUItem(new Item.Properties(), CPUTier.TIER_3));

    // RAM
    public static final RegistryObject<RAMItem> RAM_1GB = ITEMS.register("ram_1gb",
        () -> new RAMItem(new Item.Properties(), RAMSize.RAM_1GB));

    public static final RegistryObject<RAMItem> RAM_4GB = ITEMS.register("ram_4gb",
        () -> new RAMItem(new Item.Properties(), RAMSize.RAM_4GB));

    public static final RegistryObject<RAMItem> RAM_8GB = ITEMS.register("ram_8gb",
        () -> new RAMItem(new Item.Properties(), RAMSize.RAM_8GB));

    public static final RegistryObject<RAMItem> RAM_16GB = ITEMS.register("ram_16gb",
        () -> new RAMItem(new Item.Properties(), RAMSize.RAM_16GB));

    // Storage
    public static final RegistryObject<StorageItem> HDD = ITEMS.register("hdd",
        () -> new StorageItem(new Item.Properties().m_41487_(1), StorageType.HDD));

    public static final RegistryObject<StorageItem> SSD = ITEMS.register("ssd",
        () -> new StorageItem(new Item.Properties().m_41487_(1), StorageType.SSD));

    // Networking
    public static final RegistryObject<Item> ETHERNET_CABLE = ITEMS.register("ethernet_cable",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> NETWORK_SWITCH = ITEMS.register("network_switch",
        () -> new Item(new Item.Properties()));

    /**
     * Attaches the item register to the mod event bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
