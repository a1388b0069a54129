/*
 * Container for an OS creator block entity: one storage-drive slot, then 27 main-inventory slots
 * and nine hotbar slots laid out as in ComputerCaseMenu. m_7648_ splits indices at
 * OSCreatorBlockEntity.TOTAL_SLOTS, so that constant must match the block slots added before the
 * player slots. InstallOSPacket acts only while this menu is open for the requested position and
 * still passes m_6875_.
 */
package com.ixnetra.menu;

import com.ixnetra.blockentity.OSCreatorBlockEntity;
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

public class OSCreatorMenu extends AbstractContainerMenu {
    private final OSCreatorBlockEntity blockEntity;
    private final ContainerLevelAccess access;

    public OSCreatorMenu(int containerId, Inventory playerInv, FriendlyByteBuf extraData) {
        // Reads the block position from extraData; the block entity found there must be an
        // OSCreatorBlockEntity for the cast to succeed.
        this(containerId, playerInv, (OSCreatorBlockEntity) playerInv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public OSCreatorMenu(int containerId, Inventory playerInv, OSCreatorBlockEntity be) {
        super(ModMenuTypes.OS_CREATOR.get(), containerId);
        this.blockEntity = be;
        this.access = ContainerLevelAccess.m_39289_(be.m_58904_(), be.m_58899_());

        // Storage drive slot
        m_38897_(new SlotItemHandler(blockEntity.getItemHandler(), OSCreatorBlockEntity.SLOT_STORAGE, 80, 35));

        // Player slots follow the drive slot, so they start right after the index range m_7648_
        // reserves for the block.
        addPlayerInventory(playerInv);
        addPlayerHotbar(playerInv);
    }

    private void addPlayerInventory(Inventory playerInv) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Same formula as in ComputerCaseMenu: inventory indices 9 to 35 in three rows
                // starting at y 84.
                this.m_38897_(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInv) {
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInv, i, 8 + i * 18, 142));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            itemstack = stack.m_41777_();
            
            // A stack in the drive slot goes toward the player slots, and a player stack goes only
            // into the block range below TOTAL_SLOTS.
            if (index < OSCreatorBlockEntity.TOTAL_SLOTS) {
                if (!this.m_38903_(stack, OSCreatorBlockEntity.TOTAL_SLOTS, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, 0, OSCreatorBlockEntity.TOTAL_SLOTS, false)) {
                return ItemStack.f_41583_;
            }
            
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
        // InstallOSPacket runs this same check on the server before acting on a request.
        return m_38889_(access, player, ModBlocks.OS_CREATOR.get());
    }

    public OSCreatorBlockEntity getBlockEntity() {
        return blockEntity;
    }
}
