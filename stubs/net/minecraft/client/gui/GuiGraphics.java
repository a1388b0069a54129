// Stand-in for Minecraft 1.20.1 (not the game).
// Draws nothing: it records each string with its place and colour, so a reader can see the screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {}

    /** Every string drawn so far, in order (stand-in only). */
    public final List<Text> drawn = new ArrayList<>();
    private int offsetX, offsetY;

    /** Moves what is drawn next, as the pose's translate does (stand-in only). */
    public void translate(int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Text(text, x + offsetX, y + offsetY, color));
        return x + font.m_92895_(text);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return m_280056_(font, text, x, y, color, true);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {}

    /** Fails when the texture is not among the resources. */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        String path = "/assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        if (GuiGraphics.class.getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path);
        }
    }
}
