package net.minecraftforge.client.event;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fired before drawing a first-person hand.

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Event;

public class RenderHandEvent extends Event {
    private final InteractionHand hand;
    private final PoseStack poseStack;

    public RenderHandEvent(InteractionHand hand, PoseStack poseStack) { this.hand = hand; this.poseStack = poseStack; }
    public InteractionHand getHand() { return hand; }
    public PoseStack getPoseStack() { return poseStack; }
    public boolean isCancelable() { return true; }
}
