package net.minecraft.client.model.geom;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a posed part with cubes and named children.

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public void m_104315_(ModelPart from) {
        x = from.x; y = from.y; z = from.z; xRot = from.xRot; yRot = from.yRot; zRot = from.zRot;
    }

    public void m_104306_(PoseStack pose, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        pose.m_85836_();
        pose.m_252880_(x / 16f, y / 16f, z / 16f);
        if (xRot != 0 || yRot != 0 || zRot != 0) pose.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        Matrix4f m = pose.m_85850_().m_252922_();
        for (Cube c : cubes) c.emit(m, out, r, g, b, a);
        for (ModelPart c : children.values()) c.m_104306_(pose, out, light, overlay, r, g, b, a);
        pose.m_85849_();
    }

    public static final class Cube {
        private static final int[][] FACES = {{0, 1, 5, 4}, {2, 3, 7, 6}, {0, 4, 6, 2}, {0, 1, 3, 2}, {1, 5, 7, 3}, {4, 5, 7, 6}};
        private final float[] lo, hi;
        private final float[][] uv;

        public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float grow, float texW, float texH) {
            lo = new float[] {(x - grow) / 16f, (y - grow) / 16f, (z - grow) / 16f};
            hi = new float[] {(x + w + grow) / 16f, (y + h + grow) / 16f, (z + d + grow) / 16f};
            uv = new float[][] {{u + d, v, u + d + w, v + d}, {u + d + w, v, u + d + 2 * w, v + d},
                {u, v + d, u + d, v + d + h}, {u + d, v + d, u + d + w, v + d + h},
                {u + d + w, v + d, u + 2 * d + w, v + d + h}, {u + 2 * d + w, v + d, u + 2 * d + 2 * w, v + d + h}};
            for (float[] f : uv) { f[0] /= texW; f[2] /= texW; f[1] /= texH; f[3] /= texH; }
        }

        /**
         * Light, overlay and face normals are not written into the vertices here, whereas
         * Minecraft's ModelPart passes all three to each vertex.
         */
        void emit(Matrix4f m, VertexConsumer out, float r, float g, float b, float a) {
            for (int f = 0; f < 6; f++) for (int k = 0; k < 4; k++) {
                int c = FACES[f][k];
                out.m_252986_(m, (c & 1) == 0 ? lo[0] : hi[0], (c & 2) == 0 ? lo[1] : hi[1], (c & 4) == 0 ? lo[2] : hi[2])
                    .m_85950_(r, g, b, a).m_7421_(uv[f][k == 0 || k == 3 ? 0 : 2], uv[f][k < 2 ? 1 : 3]).m_5752_();
            }
        }
    }
}
