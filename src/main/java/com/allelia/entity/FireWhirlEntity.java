/*
 * Defines a Mob that drifts over the terrain, changing blocks around it on the server and drawing
 * a particle column on the client. The constructor fixes a lifetime and a first heading. On each
 * tick, the server path moves by velocity, pins y to the MOTION_BLOCKING heightmap and rolls block
 * changes in a 5x5 area. It also sometimes plays a sound and discards the entity once the
 * inherited f_19797_ passes lifetime, and that same counter animates the particles.
 */
package com.allelia.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class FireWhirlEntity extends Mob {
    /**
     * Set once to 200 plus m_188503_(2200) and only compared in doServerLogic. The client instance
     * computes its own value but never reads it.
     */
    private final int lifetime;
    /**
     * Only pickNewDirection sets this after construction, and it always uses a y of 0, because
     * height comes from the heightmap instead.
     */
    private Vec3 velocity = Vec3.f_82478_;
    private int directionTimer = 0;

    public FireWhirlEntity(EntityType<? extends FireWhirlEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.lifetime = 200 + level.m_213780_().m_188503_(2200);
        pickNewDirection(level.m_213780_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) spawnParticles();
        else doServerLogic((ServerLevel)m_9236_());
    }

    private void pickNewDirection(RandomSource random) {
        // Worked example: with both draws at 0.25, the angle is π/2 and the speed is 0.1125,
        // giving a velocity of about (0, 0, 0.1125).
        double angle = random.m_188500_() * Math.PI * 2;
        double speed = 0.1 + random.m_188500_() * 0.05;
        this.velocity = new Vec3(Math.cos(angle) * speed, 0, Math.sin(angle) * speed);
        this.directionTimer = 100 + random.m_188503_(100);
    }

    private void doServerLogic(ServerLevel serverLevel) {
        RandomSource random = serverLevel.m_213780_();
        // The post-decrement tests the old value, so a timer set to T yields a new heading on the
        // (T+1)th following server tick. The -1 left behind is then overwritten.
        if (this.directionTimer-- <= 0) pickNewDirection(random);
        this.m_6478_(MoverType.SELF, velocity);

        BlockPos ground = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING, m_20183_());
        // After moving, y is replaced by the heightmap height at the new position, so the entity
        // follows the surface.
        m_6034_(m_20185_(), ground.m_123342_(), m_20189_());

        BlockPos center = m_20183_();
        int radius = 2;

        for (int dx = -radius; dx <= radius; dx++)
            for (int dz = -radius; dz <= radius; dz++) {
                int x = center.m_123341_() + dx, z = center.m_123343_() + dz;
                BlockPos top = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z));
                BlockPos groundPos = top.m_7495_();
                // Blocks.f_50083_ goes at top only if the fluid and block checks there pass and a
                // 0.35 roll succeeds. Over 25 open columns, that gives about 8.75 placements per
                // tick.
                if (serverLevel.m_6425_(top).m_76178_() && serverLevel.m_8055_(top).m_60795_() && random.m_188501_() < 0.35f)
                    serverLevel.m_7731_(top, Blocks.f_50083_.m_49966_(), 3);

                // This set is rebuilt for every column on every tick. Set.of throws
                // IllegalArgumentException on a repeated element, so each block may appear only
                // once. f_50730_ and f_50450_ are listed and are also replacements, so they can be
                // rerolled, while f_50353_ stays once placed.
                Set<Block> allowedBlocks = Set.of(
                        Blocks.f_50440_, Blocks.f_50599_, Blocks.f_50195_, Blocks.f_152481_, Blocks.f_50093_,
                        Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50568_, Blocks.f_50449_, Blocks.f_50125_,
                        Blocks.f_50127_, Blocks.f_152499_, Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_,
                        Blocks.f_50122_, Blocks.f_50079_, Blocks.f_152550_, Blocks.f_49994_, Blocks.f_50185_,
                        Blocks.f_50546_, Blocks.f_152549_, Blocks.f_152551_, Blocks.f_49992_, Blocks.f_220843_,
                        Blocks.f_50730_, Blocks.f_50134_, Blocks.f_50136_, Blocks.f_220864_, Blocks.f_49991_,
                        Blocks.f_50450_
                );

                BlockState state = serverLevel.m_8055_(groundPos);
                // A listed block at groundPos and a 0.1 roll are both needed, and then
                // m_188503_(3) picks one of the three replacements.
                if (allowedBlocks.contains(state.m_60734_()) && random.m_188501_() < 0.1f) {
                    switch (random.m_188503_(3)) {
                        case 0 -> serverLevel.m_7731_(groundPos, Blocks.f_50450_.m_49966_(), 3);
                        case 1 -> serverLevel.m_7731_(groundPos, Blocks.f_50730_.m_49966_(), 3);
                        case 2 -> serverLevel.m_7731_(groundPos, Blocks.f_50353_.m_49966_(), 3);
                    }
                }
            }

        // The sound plays only when m_188503_(40) returns 0, at the entity's position with volume
        // and pitch 1.0.
        if (random.m_188503_(40) == 0)
            serverLevel.m_5594_(null, m_20183_(), SoundEvents.f_11936_, m_5720_(), 1.0f, 1.0f);

        // The test is strictly greater, so removal waits until f_19797_ exceeds lifetime, not
        // merely equals it.
        if (this.f_19797_ > lifetime) this.m_146870_();
    }

    private void spawnParticles() {
        RandomSource random = m_9236_().m_213780_();

        int height = 55;            // Wysokość trąby
        int particlesPerLayer = 2;   // Mniej punktów = mniejsza gęstość
        double baseRadius = 1.5;     // Szerokość na dole

        // 55 layers of 2 points give 110 points per call, and each point rolls seven independent
        // particle chances.
        for (int y = 0; y < height; y++) {
            double progress = (double) y / height;

            // Delikatne falowanie promienia
            double wave = Math.sin(progress * 10 + (this.f_19797_ * 0.2)) * 0.2;

            // At y = 27, progress is about 0.491 and the radius before the wave is about 1.5 ×
            // 0.344 ≈ 0.52. Near y = 0, the wave can make the radius negative, which mirrors the
            // point across the axis.
            double currentRadius = baseRadius * Math.pow(progress, 1.5) + wave;

            // Ruch końcówki - tornado "pląsa"
            double offsetX = Math.sin(progress * Math.PI * 2 + (this.f_19797_ * 0.05)) * 1.2;
            double offsetZ = Math.cos(progress * Math.PI * 2 + (this.f_19797_ * 0.05)) * 1.2;

            for (int i = 0; i < particlesPerLayer; i++) {
                // The two points of a layer stay π apart, while the f_19797_ × 10.3 term jumps
                // both to a new angle every tick.
                double angle = (Math.PI * 2 / particlesPerLayer) * i + (this.f_19797_ * 10.3);

                // Dodajemy delikatne szumy (marginesy błędów)
                double dx = Math.cos(angle) * currentRadius + offsetX + (random.m_188500_() - 0.5) * 0.5;
                double dz = Math.sin(angle) * currentRadius + offsetZ + (random.m_188500_() - 0.5) * 0.5;
                // Layers sit 0.3 apart, so the top layer (y = 54) is about 16.2 above the entity.
                double dy = (y * 0.3) + (random.m_188500_() - 0.5) * 0.1;

                // --- WARSTWA 1 ---
                if (random.m_188501_() < 0.3f) {
                    m_9236_().m_7106_(ParticleTypes.f_123744_,
                            m_20185_() + dx, m_20186_() + dy, m_20189_() + dz,
                            0, 0.02, 0);
                }

                // --- WARSTWA 2 ---
                if (random.m_188501_() < 0.05f) {
                    m_9236_().m_7106_(ParticleTypes.f_123762_,
                            m_20185_() + dx, m_20186_() + dy, m_20189_() + dz,
                            0, 0.01, 0);
                }

                // --- WARSTWA 3: rzadkie cząsteczki unoszące się w górę ---
                if (random.m_188501_() < 0.01f) {
                    m_9236_().m_7106_(ParticleTypes.f_123756_,
                            m_20185_() + dx * 1.2, m_20186_() + dy, m_20189_() + dz * 1.2,
                            (random.m_188500_() - 0.5) * 0.1, 0.05 + random.m_188500_() * 0.1, (random.m_188500_() - 0.5) * 0.1);
                }

                // --- WARSTWA 4 ---
                if (random.m_188501_() < 0.05f) {
                    m_9236_().m_7106_(ParticleTypes.f_175834_,
                            m_20185_() + dx, m_20186_() + dy, m_20189_() + dz,
                            0, 0.015, 0);
                }

                //ścianka trąby
                if(random.m_188501_() < 0.02F) {
                    m_9236_().m_7106_(ParticleTypes.f_123801_,
                            m_20185_() + dx, m_20186_() + dy, m_20189_() + dz,
                            0, -0.03, 0);
                }

                if(random.m_188501_() < 0.02F) {
                    m_9236_().m_7106_(ParticleTypes.f_123783_,
                            m_20185_() + dx, m_20186_() + dy, m_20189_() + dz,
                            0, 0.004, 0);
                }

                // serce trąby
                if(random.m_188501_() < 0.01F) {
                    m_9236_().m_7106_(ParticleTypes.f_123777_,
                            m_20185_() + dx * 0.7, m_20186_() + dy, m_20189_() + dz * 0.7,
                            0, 0.02, 0);
                }
            }
        }
    }

    /**
     * m_20147_ always returns true, and m_6469_ returns false for every source and amount.
     */
    @Override public boolean m_20147_() { return true; }
    @Override public boolean m_6469_(DamageSource source, float amount) { return false; }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob.m_21552_() and sets Attributes.f_22276_ to 9999.0 and f_22279_ to 0.0.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 9999.0).m_22268_(Attributes.f_22279_, 0.0);
    }

    @Override public MobType m_6336_() { return MobType.f_21640_; }
}
