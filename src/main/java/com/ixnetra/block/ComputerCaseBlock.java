package com.ixnetra.block;

import com.ixnetra.blockentity.ComputerCaseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The case holds its parts in its block entity; the block opens the menu, ticks the boot and
 * spills the parts when it is broken.
 */
public class ComputerCaseBlock extends Block implements EntityBlock {
    public ComputerCaseBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ComputerCaseBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level.m_7702_(pos) instanceof ComputerCaseBlockEntity be) {
            NetworkHooks.openScreen((ServerPlayer) player, be, pos);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Boot timing runs on the server only; the client learns the result through block updates.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return level.f_46443_ ? null
            : (lvl, pos, st, be) -> ComputerCaseBlockEntity.serverTick(lvl, pos, st, (ComputerCaseBlockEntity) be);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Replacing the block with itself (a state change) keeps the parts inside.
        if (state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof ComputerCaseBlockEntity be) {
            be.drops();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
