/*
 * Tracks, for each loaded level, the positions of ticking Burnite blocks as anchors. Each entity's
 * tick adds its own position and, every 100 game ticks, drops anchors whose block is gone.
 * isInsideAnchor answers proximity queries against these sets. globalExtinguish sweeps one
 * horizontal layer of a 25-block cube around each anchor, so the anchor sets must be filled by
 * ticking before the sweep can reach anything.
 */
package com.allelia.blockentity;

import com.allelia.registry.ModBlockEntities;
import com.allelia.registry.ModBlocks;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BurniteBlockEntity extends BlockEntity {
    /**
     * Anchor positions are kept in memory per loaded level and are not saved, so another world
     * loaded later starts with none. The set is refilled as the blocks tick.
     */
    private static final Map<Level, Set<BlockPos>> ANCHORS_BY_LEVEL = new WeakHashMap<>();

    /**
     * The set is created on first access, so even a read-only query such as isInsideAnchor leaves
     * an empty entry for that level. WeakHashMap lets the entry go once the Level object is no
     * longer referenced elsewhere.
     */
    private static Set<BlockPos> setFor(Level level) {
        return ANCHORS_BY_LEVEL.computeIfAbsent(level, k -> new HashSet<>());
    }


    public BurniteBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BURNITE_BLOCK_ENTITY.get(), pos, state);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, BurniteBlockEntity be) {
        // Only the server records anchors, so client levels never get a set from tick.
        if (level.f_46443_) return;
        // Регистрируем якорь в текущем измерении
        setFor(level).add(pos.m_7949_());

        // Раз в 100 тиков — удаляем якоря, которых больше нет в мире
        if (level.m_46467_() % 100 == 0) {
            Set<BlockPos> set = setFor(level);
            Iterator<BlockPos> it = set.iterator();
            while (it.hasNext()) {
                BlockPos anchor = it.next();
                // Every Burnite entity runs this sweep on the same tick, so with N anchors the set
                // is checked N times in that tick.
                if (!level.m_8055_(anchor).m_60713_(ModBlocks.BURNITE_BLOCK.get())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Returns false when the level has no anchors. Otherwise it returns true as soon as any anchor
     * lies within distance 12 of the position.
     */
    public static boolean isInsideAnchor(Level level, BlockPos check) {
        for (BlockPos anchor : setFor(level)) {
            if (anchor.m_123314_(check, 12.0)) {
                return true;
            }
        }
        return false;
    }

    public static void removeAnchor(Level level, BlockPos pos) {
        setFor(level).remove(pos);
    }

    // удаляет якорь из всех измерений
    public static void removeAnchor(BlockPos pos) {
        for (var set : ANCHORS_BY_LEVEL.values()) set.remove(pos);
    }

    public static void globalExtinguish(Level level, long gameTime) {
        // Каждые 40 тиков (раз в 2 сек) выбираем один слой
        if (gameTime % 40 != 0) return;

        // step runs from 0 to 24 and advances once per 40 ticks, so the full cube is covered every
        // 1000 ticks. For example, gameTime 4000 gives 100 % 25 = 0, the bottom layer at anchor
        // y-12, and gameTime 4040 gives layer y-11.
        int step = (int)((gameTime / 40) % 25); // 25 слоёв вокруг каждого якоря
        int minWorldY = level.m_141937_();
        int maxWorldY = level.m_151558_() - 1;

        for (BlockPos anchor : setFor(level)) {
            BlockPos min = anchor.m_7918_(-12, -12, -12);
            BlockPos max = anchor.m_7918_(12, 12, 12);

            int y = min.m_123342_() + step;
            if (y < min.m_123342_() || y > max.m_123342_()) continue;
            // Layers above or below the world's build height are skipped, for example the lower
            // layers of an anchor placed near the bottom of the world.
            if (y < minWorldY || y > maxWorldY) continue;

            // Each call scans 25×25 = 625 positions per anchor in the chosen layer.
            for (int x = min.m_123341_(); x <= max.m_123341_(); x++) {
                for (int z = min.m_123343_(); z <= max.m_123343_(); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState st = level.m_8055_(p);
                    // Matching blocks are swapped for the other block's default state. Flag 3
                    // updates neighbours and sends the change to clients.
                    if (st.m_60713_(Blocks.f_50083_)) {
                        level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                    } else if (st.m_60713_(Blocks.f_49991_)) {
                        level.m_7731_(p, Blocks.f_50080_.m_49966_(), 3);
                    }
                }
            }
        }
    }
}
