// Stand-in for the Forge 47 class of this name: only what the mod calls, not Forge.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
