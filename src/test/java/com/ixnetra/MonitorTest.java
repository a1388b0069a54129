/*
 * Checks that using a monitor opens the terminal only when a computer case sits on one of its
 * sides, and what the terminal draws, in order.
 */
package com.ixnetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixnetra.init.ModBlocks;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;

import org.junit.jupiter.api.Test;

class MonitorTest {
    private static final BlockPos MONITOR = new BlockPos(0, 64, 0);
    private final Game game = new Game();

    MonitorTest() {
        game.place(MONITOR, ModBlocks.MONITOR.get());
    }

    @Test
    void opensNothingWithoutACaseOnASide() {
        // Offset on both x and z, this case only touches the monitor diagonally.
        game.place(MONITOR.m_7918_(1, 0, 1), ModBlocks.COMPUTER_CASE.get());
        game.use(MONITOR);
        assertEquals("No computer connected!", game.player.lastMessage().getString());
        assertNull(game.player.f_36096_);
        assertNull(Game.MC.f_91080_);
    }

    @Test
    void showsTheTerminalBesideACase() {
        game.place(MONITOR.m_7918_(0, -1, 0), ModBlocks.COMPUTER_CASE.get());
        game.use(MONITOR);
        var drawn = game.draw();
        GuiGraphics.Text prompt = drawn.get(1);
        assertEquals("Boot complete.", drawn.get(0).text());
        assertEquals("C:/Owner/System32>", prompt.text());
        // The prompt C:/Owner/System32> has 18 characters at 6 pixels each, so the cursor sits 108
        // pixels to its right, on the same line and in the same color.
        assertEquals(new GuiGraphics.Text("_", prompt.x() + 18 * 6, prompt.y(), prompt.color()), drawn.get(2));
        assertEquals("Computer Terminal", drawn.get(3).text());
    }
}
