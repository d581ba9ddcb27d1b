/*
 * Turns fire-related deaths during stages 2 and 3 into ash blocks near the body. A death counts
 * when the damage source matches one of four damage types or the entity's m_20094_ value is
 * positive, and the check on the block above the entity must also pass. Placement first tries the
 * entity's own spot over a qualifying floor. It then walks up to three blocks down to find one,
 * and as a last resort may replace the entity's own block.
 */
package com.allelia.system;

import com.allelia.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AshSpawnHandler {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Client-side deaths stop here; ApocData is only reached through a ServerLevel.
        if (!(event.getEntity().m_9236_() instanceof ServerLevel level)) return;

        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();

        int stage = ApocData.get(level).getStage();
        if (stage < 2 || stage > 3) return;

        boolean fireRelated =
                source.m_276093_(DamageTypes.f_268468_) ||
                        source.m_276093_(DamageTypes.f_268631_) ||
                        source.m_276093_(DamageTypes.f_268546_) ||
                        source.m_276093_(DamageTypes.f_268434_) ||
                        entity.m_20094_() > 0;

        if (!fireRelated) return;
        if (!level.m_45527_(entity.m_20183_().m_7494_())) return;

        BlockPos base = entity.m_20183_();

        BlockPos cursor = base;
        BlockPos below = cursor.m_7495_();

        // Fast path: the body's own spot passes m_46859_ and the block right below passes both
        // floor checks used in the loop, so the ash lands where the entity died.
        if (level.m_46859_(base)
                && level.m_8055_(below).m_60819_().m_76178_()
                && level.m_8055_(below).m_60783_(level, below, Direction.UP)) {
            level.m_7731_(base, ModBlocks.ASH_BLOCK.get().m_49966_(), 3);
            return;
        }

        // Look up to three blocks down for a sturdy dry floor
        for (int i = 0; i < 3; i++) {
            // The cursor starts at base, so the first pass rechecks the block under base. It can
            // still succeed there when the fast path failed only because base itself did not pass
            // m_46859_. For an entity at y=70, the loop checks floors at 69, 68 and 67 and would
            // place at 70, 69 or 68.
            BlockPos under = cursor.m_7495_();
            BlockState underState = level.m_8055_(under);

            if (underState.m_60819_().m_76178_() && underState.m_60783_(level, under, Direction.UP)) {
                BlockPos place = under.m_7494_();
                if (level.m_8055_(place).m_60819_().m_76178_()) {
                    level.m_7731_(place, ModBlocks.ASH_BLOCK.get().m_49966_(), 3);
                }
                // Finding a floor ends the handler even when the spot above it fails its check, so
                // the fallback below only runs when none of the three blocks qualifies.
                return;
            }

            cursor = under;
        }

        // Fallback: it replaces the block at the entity's own position, but only one that fails
        // m_60795_ and passes the same m_60819_().m_76178_() check used for floors.
        BlockPos pos = entity.m_20183_();
        BlockState state = level.m_8055_(pos);
        if (!state.m_60795_() && state.m_60819_().m_76178_()) {
            level.m_7731_(pos, ModBlocks.ASH_BLOCK.get().m_49966_(), 3);
        }
    }
}
