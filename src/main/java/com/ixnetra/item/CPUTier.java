/*
 * Fixed CPU tiers, each with a display name, a clock speed in GHz and an integer performance level
 * that runs 1, 2, 3 in declaration order.
 */
package com.ixnetra.item;

public enum CPUTier {
    TIER_1("Tier 1", 2.4f, 1),
    TIER_2("Tier 2", 3.6f, 2),
    TIER_3("Tier 3", 5.0f, 3);

    private final String displayName;
    private final float clockSpeed;
    private final int performanceLevel;

    CPUTier(String displayName, float clockSpeed, int performanceLevel) {
        this.displayName = displayName;
        this.clockSpeed = clockSpeed;
        this.performanceLevel = performanceLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public float getClockSpeed() {
        return clockSpeed;
    }

    public int getPerformanceLevel() {
        return performanceLevel;
    }

    /**
     * Uses Java's float-to-string conversion, so 5.0f prints as "5.0 GHz" and 2.4f as "2.4 GHz".
     */
    public String getSpeedString() {
        return clockSpeed + " GHz";
    }
}
