/*
 * Holds one storage item and writes an operating system from OperatingSystem.ALL_OS onto it when
 * installOS is called with an index into that array. The slot accepts only StorageItem stacks, and
 * installOS updates the item's OS and used space only if the new OS fits. The selected index is a
 * separate stored integer that installOS does not read; callers pass the index in. The inventory
 * and the selection are saved to NBT.
 */
package com.ixnetra.blockentity;

import com.ixnetra.init.ModBlockEntities;
import com.ixnetra.item.OperatingSystem;
import com.ixnetra.item.StorageItem;
import com.ixnetra.menu.OSCreatorMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class OSCreatorBlockEntity extends BlockEntity implements MenuProvider {

    public static final int SLOT_STORAGE = 0;
    public static final int TOTAL_SLOTS = 1;

    private final ItemStackHandler itemHandler = new ItemStackHandler(TOTAL_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // The check ignores the slot number, since there is only one slot.
            return stack.m_41720_() instanceof StorageItem;
        }
    };

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    private int selectedOSIndex = 0; // Which OS is selected for installation

    public OSCreatorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.OS_CREATOR.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("OS Creator");
    }

    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInv, Player player) {
        return new OSCreatorMenu(containerId, playerInv, this);
    }

    // Install selected OS onto storage
    public boolean installOS(int osIndex) {
        ItemStack storage = itemHandler.getStackInSlot(SLOT_STORAGE);
        // Returns false and changes nothing when the slot is empty or holds a non-storage item.
        if (storage.m_41619_() || !(storage.m_41720_() instanceof StorageItem storageItem)) {
            return false;
        }

        // Out-of-range indices, including negative ones, are refused before ALL_OS is indexed.
        if (osIndex < 0 || osIndex >= OperatingSystem.ALL_OS.length) {
            return false;
        }

        OperatingSystem os = OperatingSystem.ALL_OS[osIndex];
        // The installed OS is replaced, so its size no longer counts as used.
        int currentUsed = StorageItem.getUsedSpace(storage);
        if (StorageItem.hasOS(storage)) {
            currentUsed -= StorageItem.getOS(storage).getSizeGB();
        }
        int totalCapacity = storageItem.getStorageType().getCapacityGB();

        // Check if OS fits
        if (currentUsed + os.getSizeGB() > totalCapacity) {
            return false; // Not enough space
        }

        // Install OS
        StorageItem.setOS(storage, os);
        // Used space is written as a total rather than added to, so repeated installs never stack
        // their sizes.
        StorageItem.setUsedSpace(storage, currentUsed + os.getSizeGB());
        m_6596_();
        return true;
    }

    public int getSelectedOSIndex() { return selectedOSIndex; }

    public void setSelectedOSIndex(int index) {
        // Any int is stored as it is; range checking happens only when installOS receives an
        // index.
        this.selectedOSIndex = index;
        m_6596_();
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", itemHandler.serializeNBT());
        tag.m_128405_("SelectedOS", selectedOSIndex);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("Inventory"));
        // Inventory and selection are the only state this block entity saves and restores.
        selectedOSIndex = tag.m_128451_("SelectedOS");
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Only the item-handler capability is offered, and on every side.
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The capability wrapper exists only from onLoad until invalidateCaps.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    public void drops() {
        // Places the single storage stack into a temporary container and hands it with the level
        // and position to Containers.m_19002_.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        net.minecraft.world.Containers.m_19002_(f_58857_, f_58858_, inventory);
    }
}
