// Stand-in for the Forge 47 class of this name: only what the mod calls, not Forge.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
