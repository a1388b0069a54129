// Stand-in for Forge 47 (not Forge).
// The server's menu and the client's screen are both made here, with no network between them.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Shared by all players, never wrapping; Minecraft counts 1 to 100 per player.
        int id = ++containerCounter;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        // Forge also closes the old menu and calls initMenu; this stub doesn't.
        player.f_36096_ = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraData.m_130064_(pos);
        openClientScreen(menu.m_6772_(), id, player.m_150109_(), extraData, provider.m_5446_());
    }

    private static <T extends AbstractContainerMenu> void openClientScreen(MenuType<T> type, int id,
            Inventory inventory, FriendlyByteBuf extraData, Component title) {
        Minecraft minecraft = Minecraft.m_91087_();
        T clientMenu = type.create(id, inventory, extraData);
        MenuScreens.getScreenFactory(type, minecraft, id, title)
                .ifPresent(factory -> minecraft.m_91152_(factory.m_96214_(clientMenu, inventory, title)));
    }
}
