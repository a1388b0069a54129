// Stand-in for Minecraft 1.20.1 (not the game).
// A button is its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button m_252987_(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button m_253136_() { return this; }

    public Component m_6035_() { return message; }

    public void m_5691_() { onPress.m_93750_(this); }

    /**
     * Only records the label, centred and white. Minecraft also draws the button background, greys
     * an inactive label and skips hidden buttons.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int textWidth = Minecraft.m_91087_().f_91062_.m_92895_(message.getString());
        graphics.m_280488_(Minecraft.m_91087_().f_91062_, message.getString(), x + (width - textWidth) / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface OnPress {
        void m_93750_(Button button);
    }
}
