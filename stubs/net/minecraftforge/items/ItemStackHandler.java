// Stand-in for Forge 47 (not Forge).
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
    }

    @Override
    public int getSlots() { return stacks.length; }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        boolean fits = isItemValid(slot, stack) && (existing.m_41619_() || ItemStack.m_150942_(existing, stack));
        int moved = fits ? Math.min(Math.min(getSlotLimit(slot), stack.m_41741_()) - existing.m_41613_(), stack.m_41613_()) : 0;
        if (moved > 0 && !simulate) {
            // Stores a copy even when all of stack fits; Forge stores the given stack itself.
            setStackInSlot(slot, stack.m_255036_(existing.m_41613_() + moved));
        }
        return stack.m_255036_(stack.m_41613_() - Math.max(moved, 0));
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks[slot];
        int taken = Math.min(amount, existing.m_41613_());
        if (taken > 0 && !simulate) {
            setStackInSlot(slot, existing.m_255036_(existing.m_41613_() - taken));
        }
        return existing.m_255036_(taken);
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected void onContentsChanged(int slot) {}

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Size", stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            // Forge saves only non-empty slots, in an Items list; this writes every slot by key.
            tag.m_128365_("Slot" + i, stacks[i].m_41739_(new CompoundTag()));
        }
        return tag;
    }

    /**
     * Unlike Forge, never calls onLoad afterwards.
     */
    public void deserializeNBT(CompoundTag tag) {
        stacks = new ItemStack[tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.length];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = ItemStack.m_41712_(tag.m_128469_("Slot" + i));
        }
    }
}
