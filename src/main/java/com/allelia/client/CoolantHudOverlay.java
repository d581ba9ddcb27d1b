/*
 * Draws a coolant charge bar after the rest of the GUI, reading from the COOLANT_CHARGE capability
 * of mc.f_91074_; nothing is drawn without the capability, with max charge at or below 0, or with
 * no charge.
 */
package com.allelia.client;

import com.allelia.system.ModCapabilities;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "allelia", value = Dist.CLIENT)
public class CoolantHudOverlay {
    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        mc.f_91074_.getCapability(ModCapabilities.COOLANT_CHARGE).ifPresent(c -> {
            if (c.getMaxCharge() <= 0) return;
            int charge = c.getCharge();
            int max = c.getMaxCharge();
            if (charge <= 0) return;
            int barWidth = 182;
            // The filled width is charge/max of 182 pixels, truncated: 50 of 200 gives 45.
            int filled = (int)((float)charge / max * barWidth);
            // Centred horizontally, 50 pixels above the bottom, 5 pixels tall.
            int x = event.getWindow().m_85445_() / 2 - barWidth / 2;
            int y = event.getWindow().m_85446_() - 50;
            GuiGraphics gui = event.getGuiGraphics();
            // Background
            gui.m_280509_(x, y, x + barWidth, y + 5, 0xAA444444);
            // Foreground (cyan)
            gui.m_280509_(x, y, x + filled, y + 5, 0xAA55FFFF);
        });
    }
}
