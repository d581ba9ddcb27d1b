package net.minecraftforge.client.event;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): fired at each stage of drawing the level.

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack, float partialTick) { this.stage = stage; this.poseStack = poseStack; this.partialTick = partialTick; }
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }

    public static final class Stage {
        /**
         * Only two stages exist here; Forge also has others, such as AFTER_SOLID_BLOCKS and
         * AFTER_PARTICLES.
         */
        public static final Stage AFTER_SKY = new Stage("after_sky"), AFTER_WEATHER = new Stage("after_weather");
        private final String name;

        private Stage(String name) { this.name = name; }
        public String toString() { return name; }
    }
}
