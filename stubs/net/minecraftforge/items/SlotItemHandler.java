// Stand-in for Forge 47 (not Forge).
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.index = index;
    }

    @Override
    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && handler.isItemValid(index, stack); }

    @Override
    public ItemStack m_7993_() { return handler.getStackInSlot(index); }

    /**
     * Forge casts to IItemHandlerModifiable; this needs an ItemStackHandler.
     */
    @Override
    public void m_5852_(ItemStack stack) {
        ((ItemStackHandler) handler).setStackInSlot(index, stack);
        m_6654_();
    }

    @Override
    public int m_6641_() { return handler.getSlotLimit(index); }
}
