/*
 * Builds and draws a jointed armor mesh for an entity. createBodyLayer describes the geometry as a
 * tree of named parts, each with cubes and a pose. The constructor pulls eight top-level parts out
 * of the built root by name, and m_7695_ draws those eight with the caller's stack, buffer, light,
 * overlay and color. The name strings in createBodyLayer and in the constructor have to match,
 * because the fields are found only by those strings. Child parts such as Head_r1 are not stored
 * and are drawn as part of their parents. m_6973_ does nothing, so nothing in this class animates
 * the parts.
 */
package com.allelia.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The type parameter T is bound to Entity, but nothing in the class reads it, so one model can
 * serve any entity type.
 */
public class CoolantArmorModel<T extends Entity> extends EntityModel<T> {

    // Specify where to load the model from
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("allelia", "coolant_armor"), "main");

    // Exposed model parts
    public final ModelPart Head;
    /**
     * All eight parts are public, so outside code can reach each one directly; final only fixes
     * which part a field refers to, not the part's own state.
     */
    public final ModelPart Body;
    public final ModelPart RightArm;
    public final ModelPart LeftArm;
    public final ModelPart RightLeg;
    public final ModelPart LeftLeg;
    public final ModelPart RightBoot;
    public final ModelPart LeftBoot;

    /**
     * The root has to be built from createBodyLayer's definition, since each lookup below uses a
     * name that only that method creates; a renamed part there leaves its lookup here without a
     * match.
     */
    public CoolantArmorModel(ModelPart root) {
        // Look up each part by its exact name
        this.Head  = root.m_171324_("Head");
        this.Body  = root.m_171324_("Body");
        this.RightArm  = root.m_171324_("RightArm");
        this.LeftArm   = root.m_171324_("LeftArm");
        this.RightLeg  = root.m_171324_("RightLeg");
        this.LeftLeg  = root.m_171324_("LeftLeg");
        this.RightBoot  = root.m_171324_("RightBoot");
        this.LeftBoot  = root.m_171324_("LeftBoot");
    }

    // Define the model geometry
    public static LayerDefinition createBodyLayer() {
        // Every part is added under the mesh's root, and parts added under another part hang from
        // that parent, so their offsets are measured from the parent's pose.
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();


        // The head cube spans x and z from -4.5 to 4.5 and y from -8.5 up to 0, so it sits
        // entirely above the head pivot.
        PartDefinition Head = root.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -8.5F, -4.5F, 9.0F, 8.5F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Head_r1 is a small 3 by 3 by 1 block placed just in front of the head's front face at z
        // -4.5, since its pose puts it at z -4.6288.
        Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(72, 28).m_171488_(-1.5F, -1.5F, -0.5F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.5493F, -4.6288F, -0.0873F, 0.0F, 0.0F));

        // The main body cube spans y 2 to 12 and z -2.5 to 2.5; the four zero-depth panels after
        // it sit at z -2.6, a tenth in front of that front face, so they do not share a plane with
        // it.
        PartDefinition Body = root.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(32, 31).m_171488_(-4.5F, 2.0F, -2.5F, 9.0F, 10.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 30).m_171488_(-2.5F, 7.0F, -2.6F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 25).m_171488_(-2.5F, 9.0F, -2.6F, 5.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 13).m_171488_(-3.5F, 2.0F, -2.6F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 13).m_171488_(2.5F, 2.0F, -2.6F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Body_r1's cube starts at (-4, 0, -10) and is 10 wide and 10 deep, so after the offset
        // (-1, -1, 4.75) it covers x -5 to 5 and z -5.25 to 4.75, wider than the body cube beneath
        // it.
        Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-4.0F, 0.0F, -10.0F, 10.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -1.0F, 4.75F, 0.0873F, 0.0F, 0.0F));

        Body.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171488_(-2.0F, -8.0F, -2.0F, 5.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 10.0F, 4.5F, 0.0436F, 0.0F, 0.0F));

        // RightArm's pivot sits at x -5, y 2 and LeftArm's at x 5, y 2, so each arm's cubes are
        // measured from its own shoulder point rather than from the body.
        PartDefinition RightArm = root.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-4.0F, 3.25F, -2.75F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(60, 18).m_171488_(1.499F, 3.25F, -2.749F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(48, 66).m_171488_(-4.0F, 0.25F, -2.75F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(24, 66).m_171488_(1.499F, 0.25F, -2.749F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(36, 0).m_171488_(-3.75F, -2.25F, -2.5F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(56, 0).m_171488_(-3.25F, 5.75F, -2.25F, 4.5F, 5.0F, 4.5F, new CubeDeformation(0.0F))
                .m_171514_(18, 72).m_171488_(-4.0F, -2.5F, -1.5F, 0.0F, 2.75F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

        // RightArm_r1 and RightArm_r2 hold the same two panels and differ only in pose z, 2.25
        // versus -3.25, so the pair sits 5.5 apart.
        RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(12, 65).m_171488_(-0.5F, 4.0F, 0.25F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(60, 10).m_171488_(-0.5F, 7.0F, 0.25F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.251F, -3.75F, 2.25F, 0.0F, 1.5708F, 0.0F));

        RightArm.m_171599_("RightArm_r2", CubeListBuilder.m_171558_().m_171514_(36, 66).m_171488_(-0.5F, 4.0F, 0.25F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(12, 57).m_171488_(-0.5F, 7.0F, 0.25F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.251F, -3.75F, -3.25F, 0.0F, 1.5708F, 0.0F));

        RightArm.m_171599_("RightArm_r3", CubeListBuilder.m_171558_().m_171514_(24, 57).m_171488_(-0.5F, 1.25F, 1.75F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.251F, -3.001F, -3.25F, 0.0F, 0.0F, -1.5708F));

        // LeftArm repeats RightArm's layout with the thin side panels moved 2.25 along x, for
        // example -4.0 becomes -1.75 and 1.499 becomes 3.749; its child poses shift by the same
        // 2.25, from -4.251 to -2.001.
        PartDefinition LeftArm = root.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(60, 26).m_171488_(-1.75F, 3.25F, -2.75F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(60, 34).m_171488_(3.749F, 3.25F, -2.749F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(66, 50).m_171488_(-1.75F, 0.25F, -2.75F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(60, 66).m_171488_(3.749F, 0.25F, -2.749F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(40, 13).m_171488_(-1.5F, -2.25F, -2.5F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 56).m_171488_(-1.0F, 5.75F, -2.25F, 4.5F, 5.0F, 4.5F, new CubeDeformation(0.0F))
                .m_171514_(72, 32).m_171488_(-1.75F, -2.5F, -1.5F, 0.0F, 2.75F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

        LeftArm.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(72, 10).m_171488_(-0.5F, 4.0F, 0.25F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(0, 65).m_171488_(-0.5F, 7.0F, 0.25F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.001F, -3.75F, 2.25F, 0.0F, 1.5708F, 0.0F));

        LeftArm.m_171599_("LeftArm_r2", CubeListBuilder.m_171558_().m_171514_(66, 57).m_171488_(-0.5F, 4.0F, 0.25F, 0.0F, 1.0F, 5.5F, new CubeDeformation(0.0F))
                .m_171514_(64, 42).m_171488_(-0.5F, 7.0F, 0.25F, 0.0F, 2.0F, 5.5F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.001F, -3.75F, -3.25F, 0.0F, 1.5708F, 0.0F));

        LeftArm.m_171599_("LeftArm_r3", CubeListBuilder.m_171558_().m_171514_(12, 72).m_171488_(-0.5F, 1.25F, 1.75F, 0.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.001F, -3.001F, -3.25F, 0.0F, 0.0F, -1.5708F));

        // The legs get no child parts, so their returned definitions are not kept in variables.
        root.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(56, 10).m_171488_(-1.05F, 3.0F, -2.25F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 64).m_171488_(-1.05F, 3.0F, 2.25F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(-2.15F, 0.0F, -2.25F, 4.25F, 0.0F, 0.1F, new CubeDeformation(0.0F))
                .m_171514_(2, 104).m_171488_(-2.15F, 0.0F, -2.15F, 4.25F, 6.0F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        root.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(20, 104).m_171488_(-1.95F, 0.0F, -2.15F, 4.25F, 6.0F, 4.4F, new CubeDeformation(0.0F))
                .m_171514_(72, 72).m_171488_(-0.85F, 3.0F, -2.25F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 73).m_171488_(-0.85F, 3.0F, 2.25F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // RightBoot uses the same pivot as RightLeg, (-1.9, 12, 0); its main cube starts at y 6
        // and is 6 tall, so it covers y 6 to 12, directly below the leg's cube, which covers y 0
        // to 6.
        PartDefinition RightBoot = root.m_171599_("RightBoot", CubeListBuilder.m_171558_().m_171514_(60, 42).m_171488_(0.95F, 4.0F, 2.25F, 1.2F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 38).m_171488_(-2.2F, 4.0F, 2.25F, 1.15F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 30).m_171488_(-1.05F, 7.75F, 2.25F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 30).m_171488_(-1.05F, 7.75F, -2.25F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 19).m_171488_(-2.2F, 4.0F, -2.25F, 1.15F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 58).m_171488_(0.95F, 4.0F, -2.25F, 1.2F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 92).m_171488_(-2.15F, 6.0F, -2.15F, 4.25F, 6.0F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        // This child part is named differently from the other children; the constructor never
        // looks it up, so only its parent's name matters for rendering.
        RightBoot.m_171599_("boots_3_r1", CubeListBuilder.m_171558_().m_171514_(72, 17).m_171488_(-4.901F, -1.0F, -2.75F, 4.501F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.549F, 5.0F, -2.65F, 0.0F, 1.5708F, 0.0F));

        PartDefinition LeftBoot = root.m_171599_("LeftBoot", CubeListBuilder.m_171558_().m_171514_(62, 42).m_171488_(1.15F, 4.0F, 2.25F, 1.2F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 68).m_171488_(-2.0F, 4.0F, 2.25F, 1.15F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 65).m_171488_(-0.85F, 7.75F, 2.25F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(56, 12).m_171488_(-0.85F, 7.75F, -2.25F, 2.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(72, 64).m_171488_(-2.0F, 4.0F, -2.25F, 1.15F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(30, 61).m_171488_(1.15F, 4.0F, -2.25F, 1.2F, 4.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(2, 92).m_171488_(-1.95F, 6.0F, -2.15F, 4.25F, 6.0F, 4.4F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // LeftBoot's child uses the same cube as RightBoot's, but its pose x is 5.099 instead of
        // 0.549, which moves it 4.55 along x relative to its boot.
        LeftBoot.m_171599_("boots_2_r1", CubeListBuilder.m_171558_().m_171514_(50, 26).m_171488_(-4.901F, -1.0F, -2.75F, 4.501F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.099F, 5.0F, -2.65F, 0.0F, 1.5708F, 0.0F));

        // Both 128 values give the texture size; each integer pair set before a cube picks where
        // in that 128 by 128 texture the cube's faces are read, so changing the size changes how
        // every one of those offsets maps.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    /**
     * The body ignores the entity and every movement value it receives, so part poses keep
     * whatever values they already hold from the layer or from outside code.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Only the eight stored parts are drawn here, and together they are all of the root's
     * children, so any part added directly to the root later also needs a field and a call here.
     */
    @Override
    public void m_7695_(PoseStack pStack, VertexConsumer pBuffer, int packedLight, int packedOverlay, float r, float g, float b, float alpha) {
        // Each call passes the same stack, buffer, light, overlay and color values unchanged, so
        // all parts share one tint and one lighting value.
        Head.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        Body.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        RightArm.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        LeftArm.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        RightLeg.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        LeftLeg.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        RightBoot.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
        LeftBoot.m_104306_(pStack, pBuffer, packedLight, packedOverlay, r, g, b, alpha);
    }
}
