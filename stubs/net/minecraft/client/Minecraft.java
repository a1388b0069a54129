// Stand-in for Minecraft 1.20.1 (not the game).
// Holds the open screen and the local player; the window is a fixed 427 x 240 GUI pixels.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    public ServerPlayer f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        screen.m_6575_(this, 427, 240);
        f_91080_ = screen;
    }
}
