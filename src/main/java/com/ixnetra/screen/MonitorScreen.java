/*
 * Shows a fixed console-style panel: a black 176 by 166 rectangle with a boot message, a prompt
 * and an underscore cursor, all drawn in the background pass. Nothing is read from the menu, so
 * the text is the same on every frame.
 */
package com.ixnetra.screen;

import com.ixnetra.menu.MonitorMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MonitorScreen extends AbstractContainerScreen<MonitorMenu> {
    public MonitorScreen(MonitorMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Black background for CMD-like screen
        guiGraphics.m_280509_(this.f_97735_, this.f_97736_, this.f_97735_ + this.f_97726_, this.f_97736_ + this.f_97727_, 0xFF000000);
        
        // Text lines
        guiGraphics.m_280488_(this.f_96547_, "Boot complete.", this.f_97735_ + 10, this.f_97736_ + 20, 0x00FF00);
        guiGraphics.m_280488_(this.f_96547_, "C:/Owner/System32>", this.f_97735_ + 10, this.f_97736_ + 40, 0x00FF00);
        
        // Cursor "_" after the prompt
        guiGraphics.m_280488_(this.f_96547_, "_", this.f_97735_ + 10 + this.f_96547_.m_92895_("C:/Owner/System32>"), this.f_97736_ + 40, 0x00FF00);
    }
}
