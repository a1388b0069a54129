/*
 * Gives the OS creator block its OSCreatorBlockEntity and opens that entity's menu for the player
 * who uses it. When the block is replaced by a different block, it hands the drive back through
 * the entity's drops before the normal removal runs.
 */
package com.ixnetra.block;

import com.ixnetra.blockentity.OSCreatorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Opens the OS creator's menu and spills its drive when broken; installing needs no ticking.
 */
public class OSCreatorBlock extends Block implements EntityBlock {
    public OSCreatorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new OSCreatorBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server opens the menu; the client's screen follows from the open packet.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof OSCreatorBlockEntity be) {
            // The position is written into the open packet so the client-side menu can find the
            // same block.
            NetworkHooks.openScreen((ServerPlayer) player, be, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // A state change of this same block keeps the drive inside; only a different block spills
        // it.
        if (state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof OSCreatorBlockEntity be) {
            be.drops();
        }
        // The entity's drops run first, while m_7702_ can still find it at this position.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
