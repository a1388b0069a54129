/*
 * Drives the mod from a plain main method: it loads the mod, places an OS creator, a computer case
 * and a monitor, then works them as a player would. It uses a block to open its menu, shift-clicks
 * stacks between inventory and menu slots, presses screen buttons by label and ticks the level.
 * The static MC holds the shared state: the player set here, and the screen that opening a menu
 * puts in f_91080_, which press and show act on. So each press or show must come after the use
 * that opened the screen it targets.
 */
package com.ixnetra.example;

import com.ixnetra.ClientEvents;
import com.ixnetra.RealComputers;
import com.ixnetra.init.ModBlocks;
import com.ixnetra.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/**
 * Does the host's part on the stand-in game: loads the mod, builds a computer through the screens
 * a player would use, boots it and prints what each screen draws.
 */
public class Example {
    private static final Minecraft MC = Minecraft.m_91087_();

    public static void main(String[] args) throws Exception {
        // Registration fills the RegistryObjects, so this must run before any ModBlocks or
        // ModItems get() below.
        ModLoader.load(RealComputers.class, ClientEvents.class);
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(1.5, 64, 2.5);
        // Packets sent from screens go out as this player, as the stranger in ComputerCaseTest
        // shows.
        MC.f_91074_ = player;

        BlockPos creator = new BlockPos(0, 64, 0);
        BlockPos computer = creator.m_7918_(1, 0, 0);
        BlockPos monitor = creator.m_7918_(2, 0, 0);
        level.m_46597_(creator, ModBlocks.OS_CREATOR.get().m_49966_());
        level.m_46597_(computer, ModBlocks.COMPUTER_CASE.get().m_49966_());
        level.m_46597_(monitor, ModBlocks.MONITOR.get().m_49966_());

        // Write CraftOS onto an SSD, then take the drive back into the inventory.
        give(player, 9, ModItems.SSD.get());
        use(level, creator, player);
        // The creator's drive slot is menu index 0 and the inventory follows it, so index 1 is
        // inventory slot 9, which holds the SSD.
        player.f_36096_.m_7648_(player, 1);
        press("Install OS");
        show("OS Creator");
        player.f_36096_.m_7648_(player, 0);

        // Build the computer: each part shift-clicked from the inventory into its slot.
        ItemLike[] parts = {ModItems.MOTHERBOARD.get(), ModItems.CPU_TIER1.get(), ModItems.RAM_4GB.get(), ModItems.PSU.get()};
        for (int i = 0; i < parts.length; i++) {
            give(player, 10 + i, parts[i]);
        }
        use(level, computer, player);
        // The case has 9 slots of its own, so menu index 10 + i is inventory slot 10 + i; for
        // example, the RAM given to slot 12 is shift-clicked from menu index 12.
        for (int i = 0; i < parts.length; i++) {
            player.f_36096_.m_7648_(player, 10 + i);
        }
        // Index 44 is the last of the case menu's 9 + 36 slots, where the drive taken back from
        // the creator is expected to be; shift-clicking it fills the case's storage slot.
        player.f_36096_.m_7648_(player, 44);
        show("Computer Case, built");

        press("POWER");
        show("Computer Case, POWER pressed");
        // An SSD boots in 1 s, and ComputerCaseTest shows the computer reaches Running on the 20th
        // tick after POWER.
        for (int tick = 0; tick < 20; tick++) {
            level.m_8793_(() -> true);
        }
        show("Computer Case, after 20 ticks");

        use(level, monitor, player);
        show("Monitor");
    }

    private static void give(ServerPlayer player, int slot, ItemLike item) {
        player.m_150109_().m_6836_(slot, new ItemStack(item));
    }

    private static void use(Level level, BlockPos pos, ServerPlayer player) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    /**
     * Clicks every button whose label matches exactly; with no match nothing happens, and with no
     * screen open the loop fails on the null screen.
     */
    private static void press(String label) {
        for (Button button : MC.f_91080_.m_6702_()) {
            if (button.m_6035_().getString().equals(label)) {
                button.m_5691_();
            }
        }
    }

    private static void show(String name) {
        // Each call renders into a fresh GuiGraphics, so only this screen's text is printed, each
        // line padded as (  8, 20) for x 8, y 20.
        GuiGraphics graphics = new GuiGraphics();
        MC.f_91080_.m_88315_(graphics, 0, 0, 0f);
        System.out.println("== " + name);
        for (GuiGraphics.Text text : graphics.drawn) {
            System.out.printf("  (%3d,%3d) %s%n", text.x(), text.y(), text.text());
        }
    }
}
