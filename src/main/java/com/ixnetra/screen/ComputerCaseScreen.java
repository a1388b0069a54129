/*
 * Draws the computer case GUI: background texture, slot labels, a power button and status lines
 * below the panel. Apart from the button, the screen keeps no state of its own. Each frame,
 * renderStatusBar reads the state, error, boot and server fields from the block entity the menu
 * exposes. Pressing the button sends a PowerButtonPacket with that block entity's position.
 */
package com.ixnetra.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ixnetra.blockentity.ComputerCaseBlockEntity;
import com.ixnetra.menu.ComputerCaseMenu;
import com.ixnetra.network.ModNetworking;
import com.ixnetra.network.PowerButtonPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ComputerCaseScreen extends AbstractContainerScreen<ComputerCaseMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ixnetra", "textures/gui/computer_case.png");
    private Button powerButton;

    public ComputerCaseScreen(ComputerCaseMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The status lines below the panel start from this height, at f_97736_ + 168.
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        // Add power button
        int buttonX = f_97735_ + 150;
        // The 50-pixel-wide button spans x from f_97735_ + 150 to + 200, at 10 pixels below the
        // panel's top edge.
        int buttonY = f_97736_ + 10;
        
        powerButton = Button.m_253074_(
            Component.m_237113_("POWER"),
            button -> ModNetworking.sendToServer(new PowerButtonPacket(f_97732_.getBlockEntity().m_58899_()))
        )
        .m_252987_(buttonX, buttonY, 50, 20)
        .m_253136_();
        
        this.m_142416_(powerButton);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        
        // Centres the texture: with f_96543_ = 400 and f_97726_ = 176, x = (400 - 176) / 2 = 112.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        
        graphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);
        
        // Render computer status information
        renderStatusBar(graphics);
    }

    private void renderStatusBar(GuiGraphics graphics) {
        ComputerCaseBlockEntity be = f_97732_.getBlockEntity();
        ComputerCaseBlockEntity.ComputerState state = be.getState();
        
        int x = f_97735_ + 8;
        // Status lines start just below the GUI, so they cover none of the player inventory.
        int y = f_97736_ + f_97727_ + 2;
        
        // Render state
        String statusText = "Status: " + state.getDisplayName();
        // The text colour comes from the state itself, so each state chooses its own colour.
        graphics.m_280056_(f_96547_, statusText, x, y, state.getColor(), false);
        
        // Render error message if present
        if (!be.getErrorMessage().isEmpty()) {
            graphics.m_280056_(f_96547_, be.getErrorMessage(), x, y + 10, 0xFF0000, false);
        }
        
        // Render boot status
        if (be.isBooting()) {
            // Booting text uses row y + 10, the same row as any error message.
            graphics.m_280056_(f_96547_, "Booting...", x, y + 10, 0xFFFF00, false);
        }
        
        // Render server status
        if (be.isHostingServer()) {
            String serverText = "Server: " + be.getServerName();
            // Server name and CPU load fill rows y + 20 and y + 30 only while the case hosts a
            // server.
            graphics.m_280056_(f_96547_, serverText, x, y + 20, 0x00FF00, false);
            
            // Load is printed with one decimal and a percent sign: 42.37 gives "CPU Load: 42.4%".
            String cpuText = "CPU Load: " + String.format("%.1f%%", be.getCpuLoad());
            graphics.m_280056_(f_96547_, cpuText, x, y + 30, 0xFFFF00, false);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Coordinates here are relative to the panel, in the same frame as the slot positions in
        // ComputerCaseMenu.
        graphics.m_280056_(f_96547_, "Computer Case", 8, 6, 0x404040, false);
        
        // Motherboard label
        graphics.m_280056_(f_96547_, "MB", 77, 28, 0x888888, false);
        
        // CPU label for CPU slot
        graphics.m_280056_(f_96547_, "CPU", 77, 1, 0x888888, false);
        
        // RAM label for RAM slots
        graphics.m_280056_(f_96547_, "RAM", 113, 1, 0x888888, false);
        
        // PSU label
        graphics.m_280056_(f_96547_, "PSU", 41, 28, 0x888888, false);
        
        // Storage label
        graphics.m_280056_(f_96547_, "STOR", 74, 55, 0x888888, false);
        
        // GPU label
        graphics.m_280056_(f_96547_, "GPU", 41, 55, 0x888888, false);
    }
}
