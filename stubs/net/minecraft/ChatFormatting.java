// Stand-in for Minecraft 1.20.1 (not the game).
package net.minecraft;

public enum ChatFormatting {
    GRAY, AQUA, YELLOW, GREEN, GOLD, RED
}
