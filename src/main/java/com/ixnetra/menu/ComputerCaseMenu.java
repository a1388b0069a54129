/*
 * Builds the container that links a computer case block entity's item handler to the player's
 * inventory. Nine component slots are added first, then 27 main-inventory slots, then nine hotbar
 * slots. That order fixes the indices: m_7648_ treats every index below
 * ComputerCaseBlockEntity.TOTAL_SLOTS as a case slot and the rest as player slots. The client
 * builds the menu from a position in the buffer, and ComputerCaseScreen reads state back through
 * getBlockEntity.
 */
package com.ixnetra.menu;

import com.ixnetra.blockentity.ComputerCaseBlockEntity;
import com.ixnetra.init.ModBlocks;
import com.ixnetra.init.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class ComputerCaseMenu extends AbstractContainerMenu {
    private final ComputerCaseBlockEntity blockEntity;
    private final ContainerLevelAccess access;

    public ComputerCaseMenu(int containerId, Inventory playerInv, FriendlyByteBuf extraData) {
        // Reads a BlockPos from extraData and casts whatever block entity m_7702_ returns there,
        // so that position must hold a ComputerCaseBlockEntity before the other constructor calls
        // methods on it.
        this(containerId, playerInv, (ComputerCaseBlockEntity) playerInv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public ComputerCaseMenu(int containerId, Inventory playerInv, ComputerCaseBlockEntity be) {
        super(ModMenuTypes.COMPUTER_CASE.get(), containerId);
        this.blockEntity = be;
        this.access = ContainerLevelAccess.m_39289_(be.m_58904_(), be.m_58899_());

        // Component slots must come first so they take indices 0 onward, the range m_7648_ assumes
        // for the case.
        addComponentSlots();
        addPlayerInventory(playerInv);
        addPlayerHotbar(playerInv);
    }

    private void addComponentSlots() {
        // Motherboard
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_MOTHERBOARD, 80, 35));
        
        // CPU
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_CPU, 80, 8));
        
        // RAM slots
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_RAM_1, 116, 8));
        // RAM slots form one column at x 116 in 18-pixel steps: y 8, 26, 44, 62.
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_RAM_2, 116, 26));
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_RAM_3, 116, 44));
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_RAM_4, 116, 62));
        
        // Power supply
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_PSU, 44, 35));
        
        // Storage
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_STORAGE, 80, 62));
        
        // GPU
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), ComputerCaseBlockEntity.SLOT_GPU, 44, 62));
    }

    private void addPlayerInventory(Inventory playerInv) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Inventory index j + i * 9 + 9 skips the nine hotbar indices, so the rows cover 9
                // to 35; i = 2, j = 8 gives index 35 at x 152, y 120.
                this.m_38897_(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInv) {
        for (int i = 0; i < 9; ++i) {
            // Hotbar indices 0 to 8 sit in one row at y 142, below the inventory rows that end at
            // y 120.
            this.m_38897_(new Slot(playerInv, i, 8 + i * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns a copy of the stack taken before the move, or ItemStack.f_41583_ when the slot
        // is empty or the move fails.
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            itemstack = stack.m_41777_();
            
            // A case stack is offered to the player range (TOTAL_SLOTS to the end, with true), and
            // a player stack to the case range (0 to TOTAL_SLOTS, with false).
            if (index < ComputerCaseBlockEntity.TOTAL_SLOTS) {
                if (!this.m_38903_(stack, ComputerCaseBlockEntity.TOTAL_SLOTS, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, 0, ComputerCaseBlockEntity.TOTAL_SLOTS, false)) {
                return ItemStack.f_41583_;
            }
            
            // If the transfer left the stack empty, the slot is set to ItemStack.f_41583_;
            // otherwise m_6654_ is called on it.
            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        
        return itemstack;
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(access, player, ModBlocks.COMPUTER_CASE.get());
    }

    public ComputerCaseBlockEntity getBlockEntity() {
        return blockEntity;
    }
}
