/*
 * Defines a block that owns a MonitorBlockEntity and, when used, opens that entity's menu only if
 * a computer case block touches it. The neighbour search and the screen opening run only in the
 * branch where level.f_46443_ is false; the other branch does nothing but return a result.
 */
package com.ixnetra.block;

import com.ixnetra.blockentity.MonitorBlockEntity;
import com.ixnetra.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class MonitorBlock extends Block implements EntityBlock {
    public MonitorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MonitorBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_) {
            boolean computerFound = false;

            // Checks all six faces; diagonal neighbours do not count, and the first case found
            // ends the search.
            for (Direction dir : Direction.values()) {
                BlockPos checkPos = pos.m_121945_(dir);
                Block adjacentBlock = level.m_8055_(checkPos).m_60734_();

                if (adjacentBlock == ModBlocks.COMPUTER_CASE.get()) {
                    computerFound = true;
                    break;
                }
            }

            if (!computerFound) {
                player.m_5661_(Component.m_237113_("No computer connected!"), true);
                // Returns SUCCESS even though no screen opens, so the use still counts as handled.
                return InteractionResult.SUCCESS;
            }

            BlockEntity be = level.m_7702_(pos);
            // The screen opens only if the block entity here is a MenuProvider; MonitorBlockEntity
            // is one, so a missing or different entity leaves the click with no screen.
            if (be instanceof MenuProvider menuProvider) {
                NetworkHooks.openScreen((ServerPlayer) player, menuProvider, pos);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }
}
