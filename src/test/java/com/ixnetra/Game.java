/*
 * Test fixture: the static block loads the mod once per JVM, and each new Game brings a fresh
 * level and player, makes that player the client's, and clears the open screen. Its helpers use
 * blocks, fill inventory slots, shift-click menu slots, press buttons by label, tick the level and
 * read the rendered text or an item's tooltip.
 */
package com.ixnetra;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/**
 * A level with one player standing by, on the mod as the loader starts it; the player uses
 * blocks, presses buttons and reads what the open screen draws.
 */
public class Game {
    public static final Minecraft MC = Minecraft.m_91087_();

    static {
        try {
            // A static initializer cannot throw checked exceptions, so a load failure surfaces as
            // an ExceptionInInitializerError on first use of Game.
            ModLoader.load(RealComputers.class, ClientEvents.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Level level = new Level();
    public final ServerPlayer player = new ServerPlayer(level);

    public Game() {
        // The player stands close to the tests' blocks at the origin; ComputerCaseTest moves it
        // away to test the range check.
        player.m_6034_(0.5, 64, 2.5);
        MC.f_91074_ = player;
        // MC is shared by all tests, so a screen left open by an earlier test is dropped here.
        MC.f_91080_ = null;
    }

    public void place(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    public void use(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    public void give(int slot, ItemStack stack) {
        player.m_150109_().m_6836_(slot, stack);
    }

    /**
     * Takes a menu index, not an inventory index: with the case's 9 slots open, inventory slot 9
     * is menu index 9.
     */
    public void shiftClick(int menuSlot) {
        player.f_36096_.m_7648_(player, menuSlot);
    }

    public void press(String label) {
        for (Button button : MC.f_91080_.m_6702_()) {
            if (button.m_6035_().getString().equals(label)) {
                button.m_5691_();
            }
        }
    }

    /**
     * Texts come back in drawing order, which MonitorTest indexes into.
     */
    public List<GuiGraphics.Text> draw() {
        GuiGraphics graphics = new GuiGraphics();
        MC.f_91080_.m_88315_(graphics, 0, 0, 0f);
        return graphics.drawn;
    }

    public List<String> screen() {
        return draw().stream().map(GuiGraphics.Text::text).toList();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }

    public static ItemStack stack(ItemLike item) {
        return new ItemStack(item);
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }
}
