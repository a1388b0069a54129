// Stand-in for Minecraft 1.20.1 (not the game).
// One level serves both the server and the client of an integrated game, so f_46443_ is false.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();

    public final boolean f_46443_ = false;
    public final List<ItemStack> droppedStacks = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, AIR); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public long m_46467_() { return gameTime; }

    /** The old block hears m_6810_ before its block entity goes; an EntityBlock makes a new one. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        // Runs even for a state equal to the old one, replacing the block entity and returning
        // true; Minecraft changes nothing and returns false then.
        BlockState old = m_8055_(pos);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity oldEntity = blockEntities.remove(pos);
        if (oldEntity != null) {
            oldEntity.invalidateCaps();
        }
        states.put(pos, state);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity be = entityBlock.m_142194_(pos, state);
            be.m_142339_(this);
            blockEntities.put(pos, be);
            be.onLoad();
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // Always sets air; Minecraft puts the fluid's own block, such as water, in its place.
        return m_46597_(pos, AIR);
    }

    /** Nothing to send: both sides share this level. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = be.m_58900_();
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, be.m_58903_());
                if (ticker != null) {
                    ticker.m_155252_(this, be.m_58899_(), state, be);
                }
            }
        }
    }
}
