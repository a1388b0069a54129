// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public final class Containers {
    /** Instead of spawning item entities, the stacks go to the level's dropped list. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) {
                level.droppedStacks.add(container.m_8020_(i));
            }
        }
    }
}
