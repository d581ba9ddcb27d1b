package com.mojang.blaze3d.vertex;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a stack of transform matrices.

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f())); }
    public void m_85836_() { poses.push(new Pose(new Matrix4f(last().pose))); }
    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("Pose stack underflow");
        poses.pop();
    }
    public Pose m_85850_() { return last(); }
    private Pose last() { return poses.peek(); }
    public void m_252880_(float x, float y, float z) { last().pose.translate(x, y, z); }
    public void m_252781_(Quaternionf q) { last().pose.rotate(q); }
    public int depth() { return poses.size(); }

    /**
     * Holds only the position matrix, whereas Minecraft's Pose also keeps a normal matrix.
     */
    public static final class Pose {
        final Matrix4f pose;
        Pose(Matrix4f pose) { this.pose = pose; }
        public Matrix4f m_252922_() { return pose; }
    }
}
