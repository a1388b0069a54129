/*
 * A storage component whose kind comes from StorageType and whose per-stack state lives in the
 * stack's tag. That state is an "OS" compound holding a serialized OperatingSystem and an integer
 * "UsedSpace" in GB. The static helpers read and write these keys on an ItemStack, and the tooltip
 * reads them back to show capacity, boot time, usage and the installed OS. Readers use m_41783_
 * and treat a null tag as absent data; writers use m_41784_.
 */
package com.ixnetra.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class StorageItem extends ComputerComponentItem {
    private final StorageType storageType;

    public StorageItem(Properties properties, StorageType storageType) {
        // The base label is the storage type's display name, so the first tooltip line reads, for
        // example, "Component Type: SSD".
        super(properties, storageType.getDisplayName());
        this.storageType = storageType;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public static StorageType getTypeFromStack(ItemStack stack) {
        if (stack.m_41720_() instanceof StorageItem storageItem) {
            return storageItem.getStorageType();
        }
        return null;
    }

    /**
     * False both when the stack has no tag and when the tag lacks the "OS" key.
     */
    public static boolean hasOS(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("OS");
    }

    /**
     * Returns null when no OS is stored, so callers check hasOS first or handle null.
     */
    public static OperatingSystem getOS(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("OS")) {
            return OperatingSystem.deserialize(tag.m_128469_("OS"));
        }
        return null;
    }

    /**
     * Replaces any OS compound already on the stack; os must be non-null because serialize is
     * called on it. Used space is not changed here and must be set separately with setUsedSpace.
     */
    public static void setOS(ItemStack stack, OperatingSystem os) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128365_("OS", os.serialize());
    }

    /**
     * Returns 0 when the stack has no tag or no "UsedSpace" key.
     */
    public static int getUsedSpace(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("UsedSpace")) {
            return tag.m_128451_("UsedSpace");
        }
        return 0;
    }

    public static void setUsedSpace(ItemStack stack, int usedGB) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("UsedSpace", usedGB);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        tooltip.add(Component.m_237113_("Capacity: " + storageType.getCapacityString())
            .m_130940_(ChatFormatting.GOLD));
        // Uses integer division: HDD's 5000 ms shows "5s" and SSD's 1000 ms shows "1s", while a
        // value like 1500 would show "1s".
        tooltip.add(Component.m_237113_("Boot Time: " + (storageType.getBootTimeMs() / 1000) + "s")
            .m_130940_(ChatFormatting.GRAY));

        int usedSpace = getUsedSpace(stack);
        // A fresh SSD with no tag data shows "Used: 0 GB / 512 GB".
        tooltip.add(Component.m_237113_("Used: " + usedSpace + " GB / " + storageType.getCapacityGB() + " GB")
            .m_130940_(ChatFormatting.YELLOW));

        // hasOS is checked first, so getOS does not return null inside this branch.
        if (hasOS(stack)) {
            OperatingSystem os = getOS(stack);
            tooltip.add(Component.m_237113_("OS: " + os.getFullName())
                .m_130940_(ChatFormatting.GREEN));
            tooltip.add(Component.m_237113_("Type: " + os.getType().getDisplayName())
                .m_130940_(ChatFormatting.AQUA));
        } else {
            tooltip.add(Component.m_237113_("No OS Installed")
                .m_130940_(ChatFormatting.RED));
        }
    }
}
