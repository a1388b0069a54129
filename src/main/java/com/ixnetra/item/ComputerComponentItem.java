/*
 * Base item for computer parts. It stores a type label and adds it as a grey "Component Type:"
 * tooltip line; the CPU, RAM and storage subclasses call this first and then append their own
 * lines.
 */
package com.ixnetra.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ComputerComponentItem extends Item {
    private final String componentType;

    public ComputerComponentItem(Properties properties, String componentType) {
        super(properties);
        this.componentType = componentType;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Item's own tooltip method is not called here, so the tooltip holds only this line plus
        // whatever subclasses add after it.
        tooltip.add(Component.m_237113_("Component Type: " + componentType)
            .m_130940_(ChatFormatting.GRAY));
    }

    public String getComponentType() {
        return componentType;
    }
}
