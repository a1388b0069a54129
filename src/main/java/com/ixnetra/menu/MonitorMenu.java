package com.ixnetra.menu;

import com.ixnetra.init.ModMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * The terminal's menu: no slots and no block entity, so nothing can move and nothing goes stale.
 */
public class MonitorMenu extends AbstractContainerMenu {
    public MonitorMenu(int containerId, Inventory playerInv, FriendlyByteBuf extraData) {
        // The position sent with the open packet is not needed.
        this(containerId, playerInv);
    }

    public MonitorMenu(int containerId, Inventory playerInv) {
        super(ModMenuTypes.MONITOR.get(), containerId);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
