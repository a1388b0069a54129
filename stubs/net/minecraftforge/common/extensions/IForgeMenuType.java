// Stand-in for Forge 47 (not Forge).
// Also serves as the menu factory that Forge calls IContainerFactory.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public interface IForgeMenuType<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IForgeMenuType<T> factory) {
        return new MenuType<>(factory);
    }

    T create(int windowId, Inventory inventory, FriendlyByteBuf data);
}
