/*
 * Lets the player browse OperatingSystem.ALL_OS and ask the server to install the chosen entry.
 * selectedOSIndex lives only in this screen. The arrow buttons change it with wrap-around,
 * renderOSInfo reads it each frame to show the name and requirements, and the install button sends
 * it in an InstallOSPacket with the block entity's position. The server checks the index again, so
 * here it only has to stay in range for display.
 */
package com.ixnetra.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ixnetra.item.OperatingSystem;
import com.ixnetra.menu.OSCreatorMenu;
import com.ixnetra.network.InstallOSPacket;
import com.ixnetra.network.ModNetworking;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class OSCreatorScreen extends AbstractContainerScreen<OSCreatorMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ixnetra", "textures/gui/os_creator.png");
    private Button installButton;
    private Button prevButton;
    private Button nextButton;
    /**
     * Starts at the first entry of ALL_OS whenever a new screen is built.
     */
    private int selectedOSIndex = 0;

    public OSCreatorScreen(OSCreatorMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        
        // Add navigation buttons
        int centerX = f_97735_ + f_97726_ / 2;
        int centerY = f_97736_ + 35;
        
        prevButton = Button.m_253074_(
            Component.m_237113_("<"),
            button -> {
                selectedOSIndex--;
                // Wraps from the first entry to the last: with three entries, 0 becomes 2.
                if (selectedOSIndex < 0) {
                    selectedOSIndex = OperatingSystem.ALL_OS.length - 1;
                }
            }
        )
        .m_252987_(centerX - 60, centerY, 20, 20)
        .m_253136_();
        
        nextButton = Button.m_253074_(
            Component.m_237113_(">"),
            button -> {
                selectedOSIndex++;
                // Wraps from the last entry back to the first: with three entries, 2 becomes 0.
                if (selectedOSIndex >= OperatingSystem.ALL_OS.length) {
                    selectedOSIndex = 0;
                }
            }
        )
        .m_252987_(centerX + 40, centerY, 20, 20)
        .m_253136_();
        
        installButton = Button.m_253074_(
            Component.m_237113_("Install OS"),
            button -> ModNetworking.sendToServer(new InstallOSPacket(f_97732_.getBlockEntity().m_58899_(), selectedOSIndex))
        )
        .m_252987_(centerX - 40, centerY + 30, 80, 20)
        .m_253136_();
        
        this.m_142416_(prevButton);
        this.m_142416_(nextButton);
        this.m_142416_(installButton);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);
        
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        
        graphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        this.m_280072_(graphics, mouseX, mouseY);
        
        // Render OS information
        renderOSInfo(graphics);
    }

    private void renderOSInfo(GuiGraphics graphics) {
        // If ALL_OS is empty, "<" leaves the index at -1 and ">" sets it to 0, and this check then
        // skips drawing instead of indexing the array.
        if (selectedOSIndex >= 0 && selectedOSIndex < OperatingSystem.ALL_OS.length) {
            OperatingSystem os = OperatingSystem.ALL_OS[selectedOSIndex];
            
            int centerX = f_97735_ + f_97726_ / 2;
            int y = f_97736_ + 10;
            
            // Name
            String name = os.getFullName();
            int nameWidth = f_96547_.m_92895_(name);
            // Centres the name on the panel: a 60-pixel-wide name starts at centerX - 30.
            graphics.m_280056_(f_96547_, name, centerX - nameWidth / 2, y, 0xFFFFFF, false);
            
            // Details
            y = f_97736_ + 60;
            graphics.m_280056_(f_96547_, "Type: " + os.getType().getDisplayName(), centerX - 50, y, 0xAAAAAA, false);
            graphics.m_280056_(f_96547_, "Size: " + os.getSizeGB() + " GB", centerX - 50, y + 10, 0xAAAAAA, false);
            graphics.m_280056_(f_96547_, "Min RAM: " + os.getMinRAMGB() + " GB", centerX - 50, y + 20, 0xAAAAAA, false);
            graphics.m_280056_(f_96547_, "Min CPU: Tier " + os.getMinCPUTier(), centerX - 50, y + 30, 0xAAAAAA, false);
        }
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280056_(f_96547_, "OS Creator", 8, 6, 0x404040, false);
        // The label sits 5 pixels left of and 7 above the drive slot at 80, 35 in OSCreatorMenu.
        graphics.m_280056_(f_96547_, "Storage", 75, 28, 0x888888, false);
    }
}
