// Stand-in for Minecraft 1.20.1 (not the game).
// One class serves as Component and MutableComponent; styles are not kept.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    public static Component m_237113_(String text) { return new Component(text); }

    public Component m_130940_(ChatFormatting format) {
        return this;
    }

    public String getString() { return text; }

    @Override
    public String toString() { return text; }
}
