/*
 * Backs the monitor block with a menu provider whose title is "Computer Terminal" and whose menu
 * receives only the container id and the player inventory.
 */
package com.ixnetra.blockentity;

import com.ixnetra.init.ModBlockEntities;
import com.ixnetra.menu.MonitorMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MonitorBlockEntity extends BlockEntity implements MenuProvider {
    public MonitorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MONITOR.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Computer Terminal");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
        // No reference to this block entity or to any computer reaches the menu.
        return new MonitorMenu(id, inv);
    }
}
