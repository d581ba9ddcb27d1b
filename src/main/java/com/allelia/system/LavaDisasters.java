/*
 * Two server-side disasters placed near a player at the world-surface heightmap, each writing
 * blocks with flag 3. triggerMagmaExplosion picks a spot within 16 blocks on each axis, explodes
 * there with power from LavaConfig, then fills a lava disc at that height with a radius drawn
 * between the configured bounds. triggerLavaLake picks a spot within 32 blocks and lays a
 * 20-block-radius disc of lava following the terrain with random height jitter, with 32-block
 * columns of another block under its outer rim.
 */
package com.allelia.system;

import com.allelia.config.LavaConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

public class LavaDisasters {

    public static void triggerMagmaExplosion(ServerLevel sl, ServerPlayer player) {
        RandomSource rand = sl.f_46441_;
        // Find a random surface spot near player
        BlockPos pos = player.m_20183_().m_7918_(Mth.m_216271_(rand, -16, 16), 0, Mth.m_216271_(rand, -16, 16));
        // Subtracting one moves from the heightmap value down to the top block, so the explosion
        // and lava disc sit on the surface block itself.
        int y = sl.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_()) - 1;
        BlockPos surface = new BlockPos(pos.m_123341_(), y, pos.m_123343_());

        sl.m_254849_(null, surface.m_123341_() + 0.5, surface.m_123342_() + 0.5, surface.m_123343_() + 0.5, 
                     LavaConfig.MAGMA_EXPLOSION_POWER.get().floatValue(), Level.ExplosionInteraction.BLOCK);

        // Fill a circular area with lava (radius taken from config)
        int r = Mth.m_216271_(rand, LavaConfig.MAGMA_EXPLOSION_RADIUS_MIN.get(), LavaConfig.MAGMA_EXPLOSION_RADIUS_MAX.get());
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // Keeps a filled disc at the surface height: radius 2 gives 13 positions.
                if (dx*dx + dz*dz <= r*r) {
                    BlockPos p = surface.m_7918_(dx, 0, dz);
                    sl.m_7731_(p, Blocks.f_49991_.m_49966_(), 3);
                }
            }
        }
    }

    public static void triggerLavaLake(ServerLevel sl, ServerPlayer player) {
        RandomSource rand = sl.f_46441_;
        // Find spot up to 32 blocks away on each axis
        BlockPos pos = player.m_20183_().m_7918_(Mth.m_216271_(rand, -32, 32), 0, Mth.m_216271_(rand, -32, 32));
        // No minus one here, so each lava block sits near the heightmap value rather than one
        // below it.
        int y = sl.m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_());
        BlockPos center = new BlockPos(pos.m_123341_(), y, pos.m_123343_());

        int radius = 20;
        int wallHeight = 32;

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double dist = Math.sqrt(dx*dx + dz*dz);
                if (dist > radius) continue;

                int x = center.m_123341_() + dx;
                int z = center.m_123343_() + dz;
                
                // Lake level is the local surface with up to 3 blocks of noise
                int surfaceY = sl.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
                double noise = (rand.m_188500_() - 0.5) * 6.0;
                // Noise spans -3 to +3 and the cast truncates toward zero, so surface 64 with
                // noise -2.7 gives 61.
                int lakeY = (int)(surfaceY + noise);

                BlockPos lavaPos = new BlockPos(x, lakeY, z);
                sl.m_7731_(lavaPos, Blocks.f_49991_.m_49966_(), 3);
                
                // Exterior walls: extend 32 blocks down at the perimeter
                if (dist >= radius - 2) {
                    for (int dy = -1; dy >= -wallHeight; dy--) {
                        BlockPos wallPos = lavaPos.m_7918_(0, dy, 0);
                        sl.m_7731_(wallPos, Blocks.f_50137_.m_49966_(), 3);
                    }
                }
            }
        }
    }
}
