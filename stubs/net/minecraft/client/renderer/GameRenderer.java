// Stand-in for the Minecraft 1.20.1 class of this name: only what the mod calls, not the game.
package net.minecraft.client.renderer;

public class GameRenderer {
    /** There are no shaders here. */
    public static Object m_172817_() { return null; }
}
