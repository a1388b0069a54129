/*
 * An immutable description of an operating system: name, version, size in GB, type, minimum RAM in
 * GB and minimum CPU tier. It converts to and from an NBT CompoundTag. StorageItem stores the
 * serialized tag under "OS" on a storage stack and rebuilds an instance with deserialize, so
 * serialize and deserialize must keep identical keys. Five predefined instances are gathered in
 * ALL_OS.
 */
package com.ixnetra.item;

import net.minecraft.nbt.CompoundTag;

public class OperatingSystem {
    private final String name;
    private final String version;
    private final int sizeGB;
    private final OSType type;
    private final int minRAMGB;
    private final int minCPUTier;

    /**
     * serialize writes the constant's name() rather than its display name, so renaming a constant
     * makes deserialize fail on tags written under the old name.
     */
    public enum OSType {
        BASIC("Basic", "Lightweight OS for basic tasks"),
        ADVANCED("Advanced", "Full-featured desktop OS"),
        SERVER("Server", "OS optimized for hosting servers");

        private final String displayName;
        private final String description;

        OSType(String displayName, String description) {
            this.displayName = displayName;
            this.description = description;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDescription() {
            return description;
        }
    }

    public OperatingSystem(String name, String version, int sizeGB, OSType type, int minRAMGB, int minCPUTier) {
        this.name = name;
        this.version = version;
        this.sizeGB = sizeGB;
        this.type = type;
        this.minRAMGB = minRAMGB;
        this.minCPUTier = minCPUTier;
    }

    public String getName() { return name; }
    public String getVersion() { return version; }
    public int getSizeGB() { return sizeGB; }
    public OSType getType() { return type; }
    public int getMinRAMGB() { return minRAMGB; }
    public int getMinCPUTier() { return minCPUTier; }

    /**
     * Joins name and version with one space; for example, CRAFT_OS gives "CraftOS 1.0", which
     * StorageItem prints after "OS:".
     */
    public String getFullName() {
        return name + " " + version;
    }

    // NBT serialization
    public CompoundTag serialize() {
        // The six keys written here must match those read in deserialize; the type is stored as
        // the enum constant's name.
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("name", name);
        tag.m_128359_("version", version);
        tag.m_128405_("sizeGB", sizeGB);
        tag.m_128359_("type", type.name());
        tag.m_128405_("minRAMGB", minRAMGB);
        tag.m_128405_("minCPUTier", minCPUTier);
        return tag;
    }

    /**
     * The type string goes through OSType.valueOf, which throws IllegalArgumentException if it is
     * not one of the three constant names. Each call builds a new object and the class has no
     * equals override, so a deserialized OS never equals a predefined constant by reference.
     */
    public static OperatingSystem deserialize(CompoundTag tag) {
        return new OperatingSystem(
            tag.m_128461_("name"),
            tag.m_128461_("version"),
            tag.m_128451_("sizeGB"),
            OSType.valueOf(tag.m_128461_("type")),
            tag.m_128451_("minRAMGB"),
            tag.m_128451_("minCPUTier")
        );
    }

    // Predefined OS options
    public static final OperatingSystem CRAFT_OS =
        new OperatingSystem("CraftOS", "1.0", 8, OSType.BASIC, 1, 1);

    /**
     * After the version, the arguments are size in GB, type, minimum RAM in GB and minimum CPU
     * tier. So MineOS takes 16 GB and needs 4 GB RAM and tier 2.
     */
    public static final OperatingSystem MINE_OS =
        new OperatingSystem("MineOS", "2.5", 16, OSType.ADVANCED, 4, 2);

    public static final OperatingSystem REDSTONE_LINUX =
        new OperatingSystem("Redstone Linux", "3.2", 24, OSType.ADVANCED, 4, 1);

    public static final OperatingSystem BLOCK_OS =
        new OperatingSystem("BlockOS", "1.8", 12, OSType.BASIC, 2, 1);

    public static final OperatingSystem SERVER_OS =
        new OperatingSystem("ServerOS", "1.0", 32, OSType.SERVER, 8, 2);

    /**
     * Holds the five constants in declaration order; a new predefined OS must be added here too to
     * be part of this list.
     */
    public static final OperatingSystem[] ALL_OS = {
        CRAFT_OS, MINE_OS, REDSTONE_LINUX, BLOCK_OS, SERVER_OS
    };
}
