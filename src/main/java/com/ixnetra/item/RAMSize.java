/*
 * The four RAM sizes, 1, 4, 8 and 16 GB, each with a tooltip label and an integer gigabyte count.
 */
package com.ixnetra.item;

public enum RAMSize {
    RAM_1GB("1GB", 1),
    RAM_4GB("4GB", 4),
    RAM_8GB("8GB", 8),
    RAM_16GB("16GB", 16);

    private final String displayName;
    private final int sizeGB;

    RAMSize(String displayName, int sizeGB) {
        this.displayName = displayName;
        this.sizeGB = sizeGB;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getSizeGB() {
        return sizeGB;
    }
}
