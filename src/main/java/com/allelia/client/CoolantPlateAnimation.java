/*
 * Plays a short swing on a hand holding a coolant plate. startAnimation arms a shared 20-step
 * counter for one hand. onRenderHand then offsets and rotates that hand's pose while the counter
 * runs, taking one step off each time that hand renders.
 */
package com.allelia.client;

import com.allelia.item.CoolantPlateItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class CoolantPlateAnimation {
    private static int animTicks = 0;
    private static InteractionHand animHand = InteractionHand.MAIN_HAND;

    public static void startAnimation(InteractionHand hand) {
        animTicks = 20; // counted down once per rendered hand frame
        animHand = hand;
    }

    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        ItemStack stack = mc.f_91074_.m_21120_(event.getHand());

        if (!(stack.m_41720_() instanceof CoolantPlateItem)) return;

        // Only renders of the armed hand holding a CoolantPlateItem count down, so the swing lasts
        // 20 such frames and its real length depends on frame rate.
        if (animTicks > 0 && event.getHand() == animHand) {
            PoseStack pose = event.getPoseStack();
            // Example: at 20 steps left progress is 0 and nothing moves; at 10 it is 0.5 and sin
            // gives the full offset; at 1 it is 0.95, about 0.16 of it.
            float progress = 1.0f - (animTicks / 20f);   // 0 to 1
            float eased = (float) Math.sin(progress * Math.PI); // Smooth in and out

            pose.m_252880_(0.0f, -0.4f * eased, -0.6f * eased);      // Drop + forward push
            pose.m_252781_(Axis.f_252529_.m_252977_(70.0f * eased)); // Rotate arm up
            pose.m_252781_(Axis.f_252436_.m_252977_(20.0f * eased)); // Slight yaw
            animTicks--;
        }
    }
}
