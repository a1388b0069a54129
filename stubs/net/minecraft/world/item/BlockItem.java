// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** Making one ties its block to it, so the block's m_5456_ answers this item. */
public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
        block.item = this;
    }
}
