// Stand-in for the Minecraft 1.20.1 class of this name: only what the mod calls, not the game.
package net.minecraft;

public enum ChatFormatting {
    GRAY, AQUA, YELLOW, GREEN, GOLD, RED
}
