/*
 * Scatters plants and rare extras around a grass position over 96 attempts. Each attempt first has
 * a 0.7 chance to be skipped. Otherwise it picks a column offset from the base, takes its surface
 * from the MOTION_BLOCKING_NO_LEAVES heightmap, and goes on only if the surface block is one of
 * two accepted blocks with a spot above that passes m_46859_. One roll then picks what to place,
 * and the helpers check m_60710_ at the target before setting any plant. The amethyst centre and
 * the fox skip that check.
 */
package com.allelia.system;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.PinkPetalsBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;

public class CustomBonemealEffect {

    public static void grow(ServerLevelAccessor level, BlockPos baseGrassPos, RandomSource random) {
        for (int i = 0; i < 96; i++) {
            // Roughly 30% of attempts go on, about 29 of the 96 on average.
            if (random.m_188501_() < 0.7f) continue;

            // Subtracting 6 centres the offset on the base column, in both x and z.
            int dx = random.m_188503_(13) - 6;
            int dz = random.m_188503_(13) - 6;

            int x = baseGrassPos.m_123341_() + dx;
            int z = baseGrassPos.m_123343_() + dz;

            // Leaves are ignored by this heightmap, so a column under a tree resolves to the
            // ground rather than the canopy. Going down and back up makes place the same position
            // as top.
            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
            BlockPos below = top.m_7495_();
            BlockPos place = below.m_7494_();

            BlockState belowState = level.m_8055_(below);
            if (!(belowState.m_60713_(Blocks.f_50440_) || belowState.m_60713_(Blocks.f_50599_))) continue;
            if (!level.m_46859_(place)) continue;

            // Band widths for an attempt that gets this far: 0.4, 0.2, 0.1, 0.07 (flower
            // subtable), 0.03, 0.05, 0.01, 0.02 (saplings), 0.005 (amethyst), 0.002 (fox). A roll
            // of 0.887 or more, 11.3% of the time, places nothing.
            float roll = random.m_188501_();

            if (roll < 0.4f) {
                tryPlace(level, place, Blocks.f_50034_.m_49966_());

            } else if (roll < 0.6f) {
                BlockState petals = Blocks.f_271445_.m_49966_()
                        .m_61124_(PinkPetalsBlock.f_271373_, 1 + random.m_188503_(4));
                tryPlace(level, place, petals);

            } else if (roll < 0.7f) {
                tryPlaceDouble(level, place, Blocks.f_50359_.m_49966_());

            } else if (roll < 0.77f) {
                // Subtable shares: 15%, 20%, 50% petals, then 5% each for the last three. Petals
                // through this path are 0.07 × 0.5 = 3.5% of proceeding attempts.
                float flowerRoll = random.m_188501_();
                if (flowerRoll < 0.15f) {
                    tryPlace(level, place, Blocks.f_50114_.m_49966_());
                } else if (flowerRoll < 0.35f) {
                    tryPlace(level, place, Blocks.f_50119_.m_49966_());
                } else if (flowerRoll < 0.85f) {
                    BlockState petals = Blocks.f_271445_.m_49966_()
                            .m_61124_(PinkPetalsBlock.f_271373_, 1 + random.m_188503_(4));
                    tryPlace(level, place, petals);
                } else if (flowerRoll < 0.90f) {
                    tryPlaceDouble(level, place, Blocks.f_50358_.m_49966_());
                } else if (flowerRoll < 0.95f) {
                    tryPlaceDouble(level, place, Blocks.f_50356_.m_49966_());
                } else {
                    tryPlace(level, place, Blocks.f_50071_.m_49966_());
                }

            } else if (roll < 0.80f) {
                tryPlace(level, place, Blocks.f_152471_.m_49966_());

            } else if (roll < 0.85f) {
                tryPlace(level, place, Blocks.f_50685_.m_49966_());

            } else if (roll < 0.86f) {
                tryPlace(level, place, Blocks.f_271334_.m_49966_());

            } else if (roll < 0.88f) {
                // One in five sapling hits tries a 2x2 square toward +x and +z. Each of the four
                // spots is checked on its own, and only an empty one takes a sapling, so the square
                // can come out partial.
                if (random.m_188501_() < 0.2f) {
                    for (int dx2 = 0; dx2 < 2; dx2++)
                        for (int dz2 = 0; dz2 < 2; dz2++) {
                            BlockPos saplingPos = place.m_7918_(dx2, 0, dz2);
                            if (level.m_46859_(saplingPos)) tryPlace(level, saplingPos, Blocks.f_50747_.m_49966_());
                        }
                } else {
                    tryPlace(level, place, Blocks.f_50747_.m_49966_());
                }

            } else if (roll < 0.885f) {
                placeAmethystMiniCluster(level, place, random);

            } else if (roll < 0.887f) {
                // The fox needs a full ServerLevel, so other accessors skip it. m_20615_ may
                // return null, which is checked before the fox is placed at place with both angles
                // 0 and added.
                if (level instanceof ServerLevel sLevel) {
                    Fox fox = EntityType.f_20452_.m_20615_(sLevel);
                    if (fox != null) {
                        fox.m_20035_(place, 0, 0);
                        sLevel.m_7967_(fox);
                    }
                }
            }
        }
    }

    /**
     * Drops the state silently when m_60710_ fails at pos. It does no emptiness check of its own,
     * which is left to the callers.
     */
    private static void tryPlace(LevelAccessor level, BlockPos pos, BlockState state) {
        if (state.m_60710_(level, pos)) {
            level.m_7731_(pos, state, 3);
        }
    }

    /**
     * Needs a DoublePlantBlock and two stacked positions that both pass m_46859_. The survival
     * check runs on the lower half only, before DoublePlantBlock's static helper places the plant.
     */
    private static void tryPlaceDouble(LevelAccessor level, BlockPos pos, BlockState lowerState) {
        if (!(lowerState.m_60734_() instanceof DoublePlantBlock)) return;
        if (!(level.m_46859_(pos) && level.m_46859_(pos.m_7494_()))) return;
        if (lowerState.m_60710_(level, pos)) {
            DoublePlantBlock.m_153173_(level, lowerState, pos, 3);
        }
    }

    /**
     * The centre is set after only the m_46859_ check, with no survival check. Each neighbour bud
     * is then paired with the direction pointing back at the centre.
     */
    private static void placeAmethystMiniCluster(LevelAccessor level, BlockPos center, RandomSource rnd) {
        if (!level.m_46859_(center)) return;

        level.m_7731_(center, Blocks.f_152490_.m_49966_(), 3);

        tryPlaceBud(level, center.m_7494_(), Direction.DOWN, Blocks.f_152492_.m_49966_());

        tryPlaceBud(level, center.m_122012_(), Direction.SOUTH, Blocks.f_152493_.m_49966_());

        tryPlaceBud(level, center.m_122019_(), Direction.NORTH, Blocks.f_152494_.m_49966_());

        tryPlaceBud(level, center.m_122024_(), Direction.EAST, Blocks.f_152495_.m_49966_());

        // The fifth bud is tried only when rnd.m_188499_() is true, and it reuses the same state
        // as the third.
        if (rnd.m_188499_()) {
            tryPlaceBud(level, center.m_122029_(), Direction.WEST, Blocks.f_152494_.m_49966_());
        }
    }

    private static void tryPlaceBud(LevelAccessor level, BlockPos pos, Direction facingTowardBase, BlockState state) {
        if (!level.m_46859_(pos)) return;

        // The facing is applied only to states that have that property. Others are placed as
        // given. A bud faces away from the block it grows on, so it takes the opposite.
        if (state.m_61138_(BlockStateProperties.f_61372_)) {
            state = state.m_61124_(BlockStateProperties.f_61372_, facingTowardBase.m_122424_());
        }

        // A bud whose oriented state fails m_60710_ at pos is not placed, and nothing else is
        // tried there.
        if (state.m_60710_(level, pos)) {
            level.m_7731_(pos, state, 3);
        }
    }
}
