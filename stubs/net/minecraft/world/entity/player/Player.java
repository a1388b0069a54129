// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    private double x, y, z;
    private Component lastMessage;
    /**
     * Null until a menu is assigned. In Minecraft it starts as the player's own inventory menu and
     * is never null.
     */
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) {
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message;
    }

    /** The last message shown to the player (stand-in only). */
    public Component lastMessage() { return lastMessage; }
}
