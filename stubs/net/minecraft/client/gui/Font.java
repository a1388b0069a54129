// Stand-in for the Minecraft 1.20.1 class of this name: only what the mod calls, not the game.
package net.minecraft.client.gui;

/** Every character is 6 pixels wide. */
public class Font {
    public int m_92895_(String text) { return text.length() * 6; }
}
