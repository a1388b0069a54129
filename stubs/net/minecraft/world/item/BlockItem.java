// Stand-in for the Minecraft 1.20.1 class of this name: only what the mod calls, not the game.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** Making one ties its block to it, so the block's m_5456_ answers this item. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        block.item = this;
    }

    public Block m_40614_() { return block; }
}
