/*
 * Two storage kinds, each with a capacity in GB, a boot time in milliseconds and a fast flag;
 * StorageItem reads these for its label and tooltip.
 */
package com.ixnetra.item;

public enum StorageType {
    HDD("HDD", 128, 5000, false),
    SSD("SSD", 512, 1000, true);

    private final String displayName;
    private final int capacityGB;
    private final int bootTimeMs;
    private final boolean fast;

    StorageType(String displayName, int capacityGB, int bootTimeMs, boolean fast) {
        this.displayName = displayName;
        this.capacityGB = capacityGB;
        this.bootTimeMs = bootTimeMs;
        this.fast = fast;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getCapacityGB() {
        return capacityGB;
    }

    public int getBootTimeMs() {
        return bootTimeMs;
    }

    public boolean isFast() {
        return fast;
    }

    /**
     * Switches to whole terabytes by integer division only from 1024 GB up: 2048 gives "2 TB" and
     * 1536 gives "1 TB". The current 128 and 512 both print in GB.
     */
    public String getCapacityString() {
        if (capacityGB >= 1024) {
            return (capacityGB / 1024) + " TB";
        }
        return capacityGB + " GB";
    }
}
