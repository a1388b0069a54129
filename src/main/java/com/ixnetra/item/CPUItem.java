/*
 * A component item with the fixed label "CPU" that holds one CPUTier. Its tooltip adds the tier
 * name and clock speed below the base class's type line.
 */
package com.ixnetra.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CPUItem extends ComputerComponentItem {
    private final CPUTier tier;

    public CPUItem(Properties properties, CPUTier tier) {
        super(properties, "CPU");
        this.tier = tier;
    }

    public CPUTier getTier() {
        return tier;
    }

    /**
     * Returns null for any stack whose item is not a CPUItem, including an empty stack, so callers
     * must null-check before reading tier data.
     */
    public static CPUTier getTierFromStack(ItemStack stack) {
        if (stack.m_41720_() instanceof CPUItem cpuItem) {
            return cpuItem.getTier();
        }
        return null;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Super runs first so that the "Component Type: CPU" line comes first. For TIER_2 the next
        // lines are "Tier: Tier 2" and "Clock Speed: 3.6 GHz".
        super.m_7373_(stack, level, tooltip, flag);

        tooltip.add(Component.m_237113_("Tier: " + tier.getDisplayName())
            .m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Clock Speed: " + tier.getSpeedString())
            .m_130940_(ChatFormatting.YELLOW));
    }
}
