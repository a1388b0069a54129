/*
 * A component item with the fixed label "RAM" that holds one RAMSize and adds a green capacity
 * line after the base type line.
 */
package com.ixnetra.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RAMItem extends ComputerComponentItem {
    private final RAMSize size;

    public RAMItem(Properties properties, RAMSize size) {
        super(properties, "RAM");
        this.size = size;
    }

    public RAMSize getSize() {
        return size;
    }

    /**
     * Returns null for any stack whose item is not a RAMItem, empty stacks included.
     */
    public static RAMSize getSizeFromStack(ItemStack stack) {
        if (stack.m_41720_() instanceof RAMItem ramItem) {
            return ramItem.getSize();
        }
        return null;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // For RAM_8GB the tooltip reads "Component Type: RAM" followed by "Capacity: 8GB".
        super.m_7373_(stack, level, tooltip, flag);

        tooltip.add(Component.m_237113_("Capacity: " + size.getDisplayName())
            .m_130940_(ChatFormatting.GREEN));
    }
}
