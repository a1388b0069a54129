// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft.client.renderer;

public class GameRenderer {
    /** There are no shaders here. */
    public static Object m_172817_() { return null; }
}
