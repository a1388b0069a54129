// Stand-in for Minecraft 1.20.1 (not the game).
// Here the creative tab registry is a ForgeRegistry, not a ResourceKey.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public final class Registries {
    public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
