/*
 * Degrades the world one block position at a time according to an integer stage, with updateBlock
 * as the single entry point that reads ApocData for a stop flag, remaining rain ticks and an event
 * chance. Stage -1 with rain pending runs a rain pass that walks short columns at and around the
 * position downward, applying ErosionLogic and swapping blocks. Stage 1 applies bone meal growth
 * and an effect to nearby living entities. Stages 2 and up apply cumulative rules, so a higher
 * stage runs every lower threshold's checks first. Stage 9 lava can trigger terrain events through
 * the private generate helpers, and positions that reach the end without returning may set fire to
 * a neighbour.
 */
package com.allelia.system;

import com.allelia.blockentity.BurniteBlockEntity;
import com.allelia.registry.ModBlocks;
import com.allelia.registry.ModEffects;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;

/**
 * Holds no instance state; every member is static, so all shared state comes from ApocData and the
 * level passed in.
 */
public class ApocWorldLogic {
    /**
     * Tag key built from Registries.f_256747_ and the minecraft:ores location; the stage 4 rule
     * uses it so any block in that tag erodes like the listed stone blocks.
     */
    private static final TagKey<Block> ORES_TAG = TagKey.m_203882_(Registries.f_256747_,
            new ResourceLocation("minecraft", "ores"));
    /**
     * Indexed directly by stage, so its ten entries cover stages 0 through 9; the entry at index 0
     * keeps stage 1 aligned with the first real key.
     */
    private static final String[] STAGE_KEYS = {
            "", // 0
            "stage.allelia.1", "stage.allelia.2", "stage.allelia.3",
            "stage.allelia.4", "stage.allelia.5", "stage.allelia.6",
            "stage.allelia.7", "stage.allelia.8", "stage.allelia.9"
    };

    /**
     * Any value outside 0 to 9, such as the -1 used for rain, falls back to the unknown key
     * instead of raising an index error.
     */
    public static Component getStageName(int stage) {
        if (stage >= 0 && stage < STAGE_KEYS.length) {
            return Component.m_237115_(STAGE_KEYS[stage]);
        }
        return Component.m_237115_("stage.allelia.unknown");
    }

    /**
     * Applies the rules for one stage to one position, reading ApocData fresh on each call. Rules
     * are checked in a fixed order and most branches return after their write, so repeated calls
     * walk a block through a chain; at stage 9 a f_49992_ block becomes f_220843_, then f_50136_,
     * then f_220864_ or burnite ore over three calls.
     */
    public static void updateBlock(ServerLevel level, BlockPos pos, RandomSource random, int stage) {
        ApocData data = ApocData.get(level);
        // A stopped state short-circuits everything, including the rain pass and the ignition
        // checks.
        if (data.isStopped())
            return;

        // Positions inside a Burnite anchor are exempt from every stage rule.
        if (BurniteBlockEntity.isInsideAnchor(level, pos))
            return;

        // The rain pass runs only for stage -1 while rain ticks remain; stage -1 without rain
        // falls through to the generic path, where no stage block matches and only the ignition
        // checks at the end apply.
        if (stage == -1 && data.getRainTicksRemaining() > 0) {
            // Every block in this set becomes f_49994_ in the rain table below; Set.of builds the
            // set anew on each call.
            Set<Block> toGravel = Set.of(
                    Blocks.f_50450_, Blocks.f_50652_, Blocks.f_220864_,
                    Blocks.f_50134_, Blocks.f_50136_, Blocks.f_50730_, Blocks.f_152551_);

            // Five column starts, pos itself and the positions from m_122012_, m_122019_,
            // m_122024_ and m_122029_, each walked independently.
            BlockPos[] targets = { pos, pos.m_122012_(), pos.m_122019_(), pos.m_122024_(), pos.m_122029_() };

            for (BlockPos startPos : targets) {
                BlockPos.MutableBlockPos checkPos = startPos.m_122032_();
                // Each column gets at most 50 iterations; branches that move down shift checkPos
                // by one with m_122184_(0, -1, 0), so a column that never stops covers 50
                // positions from startPos downward.
                for (int i = 0; i < 50; i++) {
                    // current is read before ErosionLogic.apply runs, so every check below tests
                    // the state from before erosion at this position.
                    BlockState current = level.m_8055_(checkPos);

                    // Применяем обычную эрозию
                    ErosionLogic.apply(level, checkPos, random);

                    // Шанс обрастания листвы лианами или лишайником под дождем
                    if (current.m_204336_(BlockTags.f_13035_) && random.m_188501_() < 0.01F) {
                        // A random horizontal direction picks the side neighbour; growth is placed
                        // only when m_46859_ holds there and the new state passes m_60710_ at that
                        // spot.
                        Direction dir = Direction.Plane.HORIZONTAL.m_235690_(random);
                        BlockPos sidePos = checkPos.m_121945_(dir);
                        if (level.m_46859_(sidePos)) {
                            if (random.m_188499_()) {
                                // The vine hangs on the face toward the leaves, as the lichen does.
                                BlockState vine = Blocks.f_50191_.m_49966_().m_61124_(VineBlock.m_57883_(dir.m_122424_()), true);
                                if (vine.m_60710_(level, sidePos))
                                    level.m_7731_(sidePos, vine, 2);
                            } else {
                                // Lichen gets the boolean face property for the reversed direction
                                // through getLichenPropertyForDir, the same face the vine is
                                // given.
                                BlockState lichen = Blocks.f_152475_.m_49966_()
                                        .m_61124_(getLichenPropertyForDir(dir.m_122424_()), true);
                                if (lichen.m_60710_(level, sidePos))
                                    level.m_7731_(sidePos, lichen, 2);
                            }
                        }
                    }

                    // Таблица превращения блоков под дождем
                    if (current.m_60713_(Blocks.f_49991_)) {
                        // The 0.0001F threshold makes f_50701_ the rare outcome and f_49994_ the
                        // usual one.
                        if (random.m_188501_() < 0.0001F) {
                            level.m_7731_(checkPos, Blocks.f_50701_.m_49966_(), 3);
                        } else {
                            level.m_7731_(checkPos, Blocks.f_49994_.m_49966_(), 3);
                        }
                        // After a conversion the walk steps down one, so the newly written state
                        // is not processed again in this column.
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }
                    if (toGravel.contains(current.m_60734_())) {
                        level.m_7731_(checkPos, Blocks.f_49994_.m_49966_(), 3);
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50137_)) {
                        // f_50137_ splits between f_50079_ and f_50652_ on a 0.6 threshold.
                        BlockState repl = (random.m_188501_() < 0.6f) ? Blocks.f_50079_.m_49966_()
                                : Blocks.f_50652_.m_49966_();
                        level.m_7731_(checkPos, repl, 3);
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50353_)) {
                        level.m_7731_(checkPos, Blocks.f_50493_.m_49966_(), 3);
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }
                    if (current.m_60713_(ModBlocks.ASH_BLOCK.get())) {
                        level.m_7731_(checkPos, Blocks.f_50186_.m_49966_(), 3);
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }
                    // Ступени, плиты и стены сохраняют свои свойства
                    if (current.m_60713_(Blocks.f_50157_)) {
                        // Copies four StairBlock properties from the old state so the replacement
                        // keeps its shape. This branch and the other shape-keeping ones below
                        // continue without moving checkPos, so the next iteration reads the same
                        // position again, now holding the new state, and still uses up one of the
                        // 50 steps.
                        level.m_7731_(checkPos, Blocks.f_50633_.m_49966_()
                                .m_61124_(StairBlock.f_56841_,
                                        current.m_61143_(StairBlock.f_56841_))
                                .m_61124_(StairBlock.f_56842_,
                                        current.m_61143_(StairBlock.f_56842_))
                                .m_61124_(StairBlock.f_56843_,
                                        current.m_61143_(StairBlock.f_56843_))
                                .m_61124_(StairBlock.f_56844_,
                                        current.m_61143_(StairBlock.f_56844_)), 3);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50409_)) {
                        // Carries both SlabBlock properties over onto f_50647_.
                        level.m_7731_(checkPos, Blocks.f_50647_.m_49966_()
                                .m_61124_(SlabBlock.f_56353_,
                                        current.m_61143_(SlabBlock.f_56353_))
                                .m_61124_(SlabBlock.f_56354_,
                                        current.m_61143_(SlabBlock.f_56354_)),
                                3);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50274_)) {
                        // Carries all six WallBlock properties over onto f_50275_ so its
                        // connections stay as they were.
                        level.m_7731_(checkPos, Blocks.f_50275_.m_49966_()
                                .m_61124_(WallBlock.f_57949_, current.m_61143_(WallBlock.f_57949_))
                                .m_61124_(WallBlock.f_57951_, current.m_61143_(WallBlock.f_57951_))
                                .m_61124_(WallBlock.f_57950_, current.m_61143_(WallBlock.f_57950_))
                                .m_61124_(WallBlock.f_57952_, current.m_61143_(WallBlock.f_57952_))
                                .m_61124_(WallBlock.f_57953_, current.m_61143_(WallBlock.f_57953_))
                                .m_61124_(WallBlock.f_57954_, current.m_61143_(WallBlock.f_57954_)), 3);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50222_)) {
                        // A coin flip from m_188499_ picks between the two replacements.
                        BlockState repl = random.m_188499_() ? Blocks.f_50223_.m_49966_() : Blocks.f_50224_.m_49966_();
                        level.m_7731_(checkPos, repl, 3);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50194_)) {
                        // Same four-property copy as the earlier stair rule, turning f_50194_ into
                        // f_50631_.
                        level.m_7731_(checkPos, Blocks.f_50631_.m_49966_()
                                .m_61124_(StairBlock.f_56841_,
                                        current.m_61143_(StairBlock.f_56841_))
                                .m_61124_(StairBlock.f_56842_,
                                        current.m_61143_(StairBlock.f_56842_))
                                .m_61124_(StairBlock.f_56843_,
                                        current.m_61143_(StairBlock.f_56843_))
                                .m_61124_(StairBlock.f_56844_,
                                        current.m_61143_(StairBlock.f_56844_)), 3);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50411_)) {
                        level.m_7731_(checkPos, Blocks.f_50645_.m_49966_()
                                .m_61124_(SlabBlock.f_56353_, current.m_61143_(SlabBlock.f_56353_))
                                .m_61124_(SlabBlock.f_56354_, current.m_61143_(SlabBlock.f_56354_)), 3);
                        continue;
                    }
                    if (current.m_60713_(Blocks.f_50609_)) {
                        level.m_7731_(checkPos, Blocks.f_50607_.m_49966_()
                                .m_61124_(WallBlock.f_57949_, current.m_61143_(WallBlock.f_57949_))
                                .m_61124_(WallBlock.f_57951_, current.m_61143_(WallBlock.f_57951_))
                                .m_61124_(WallBlock.f_57950_, current.m_61143_(WallBlock.f_57950_))
                                .m_61124_(WallBlock.f_57952_, current.m_61143_(WallBlock.f_57952_))
                                .m_61124_(WallBlock.f_57953_, current.m_61143_(WallBlock.f_57953_))
                                .m_61124_(WallBlock.f_57954_, current.m_61143_(WallBlock.f_57954_)), 3);
                        continue;
                    }

                    // Таблица ресурсов под дождем
                    if (current.m_60713_(Blocks.f_50546_) || current.m_60713_(Blocks.f_152549_)
                            || current.m_60713_(Blocks.f_220843_)) {
                        // Эти блоки превращаются в гравий
                        level.m_7731_(checkPos, Blocks.f_49994_.m_49966_(), 2);
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }

                    // f_49994_ with m_46859_ holding above counts as the column's surface: it
                    // becomes f_50493_ and the walk ends. Without that condition it falls through
                    // to the generic step-down.
                    if (current.m_60713_(Blocks.f_49994_) && level.m_46859_(checkPos.m_7494_())) {
                        level.m_7731_(checkPos, Blocks.f_50493_.m_49966_(), 3);
                        break;
                    }
                    // f_50493_ at the surface converts further only on a 0.1 roll, and the walk
                    // ends whether or not it converts.
                    if (current.m_60713_(Blocks.f_50493_) && level.m_46859_(checkPos.m_7494_())) {
                        if (random.m_188501_() < 0.1f)
                            level.m_7731_(checkPos, Blocks.f_50440_.m_49966_(), 2); // Трава
                        break;
                    }

                    // Burnite Ore
                    if (current.m_60713_(ModBlocks.BURNITE_ORE.get())) {
                        // Burnite ore swaps to its alternate form under rain; the stage 2 rule
                        // swaps it back, so the two forms alternate as the stage changes.
                        level.m_7731_(checkPos, ModBlocks.BURNITE_ORE_ALT.get().m_49966_(), 3);
                        checkPos.m_122184_(0, -1, 0);
                        continue;
                    }

                    // Рост травы и мха под дождем на поверхности
                    if (current.m_60713_(Blocks.f_50440_) && level.m_46859_(checkPos.m_7494_())) {
                        // Two independent rolls, 0.002 for CustomBonemealEffect.grow and 0.001 for
                        // the moss conversion, so both can happen in the same call.
                        if (random.m_188501_() < 0.002f) {
                            CustomBonemealEffect.grow(level, checkPos, random);
                        }
                        if (random.m_188501_() < 0.001f) {
                            level.m_7731_(checkPos, Blocks.f_152544_.m_49966_(), 2); // Moss Block
                            // The state is read back after the write so the BonemealableBlock
                            // check acts on what is actually in the world; the block's own two
                            // checks then gate the growth call.
                            BlockState moss = level.m_8055_(checkPos);
                            if (moss.m_60734_() instanceof BonemealableBlock growable) {
                                if (growable.m_7370_(level, checkPos, moss, false)
                                        && growable.m_214167_(level, level.f_46441_, checkPos, moss)) {
                                    growable.m_214148_(level, level.f_46441_, checkPos, moss);
                                }
                            }
                        }
                        // Grass at the surface always ends the column, whatever the rolls
                        // produced.
                        break;
                    }

                    // A block that matched no rule is left as it is and the walk steps down one.
                    checkPos.m_122184_(0, -1, 0);
                }
            }
            // The rain pass never reaches the stage rules or the ignition checks.
            return;
        }
        // Stage 1 returns at its end, so it never reaches the degradation rules or ignition.
        if (stage == 1) {
            // Рост растительности от костной муки
            BlockState current = level.m_8055_(pos);
            if (current.m_60713_(Blocks.f_50440_) && level.m_46859_(pos.m_7494_())) {
                // On a 0.02 roll a bone meal stack is applied; if m_40627_ on pos succeeds, level
                // event 2005 is sent for the position above, otherwise m_40631_ is tried on the
                // position above facing UP.
                if (random.m_188501_() < 0.02f) {
                    ItemStack boneMeal = new ItemStack(Items.f_42499_);
                    if (BoneMealItem.m_40627_(boneMeal, level, pos))
                        level.m_46796_(2005, pos.m_7494_(), 0);
                    else
                        BoneMealItem.m_40631_(boneMeal, level, pos.m_7494_(), Direction.UP);
                }
            }
            // Поиск существ вокруг (32 блока) для эффекта принятия
            int radius = 32;
            // The block's unit box is grown by 32 in every direction, so the affected region is a
            // box rather than a sphere.
            AABB area = new AABB(pos).m_82400_(radius);
            List<LivingEntity> entities = level.m_45976_(LivingEntity.class, area);
            for (LivingEntity e : entities) {
                // Each call reapplies the effect with duration 40 and amplifier 0, so entities
                // near positions that keep being updated keep it.
                e.m_7292_(new MobEffectInstance(ModEffects.ACCEPTANCE.get(), 40, 0, true, true));
            }
            return;
        }

        BlockState state = level.m_8055_(pos);
        // States for which m_60795_ holds end the call here, before any stage rule.
        if (state.m_60795_())
            return;

        // Stage blocks nest by threshold, so stage 5, for example, passes through the stage 2 and
        // stage 3 checks before reaching its own.
        if (stage >= 2) {
            // Высыхание почвы без воды
            if ((state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50599_)
                    || state.m_60713_(Blocks.f_50195_) || state.m_60713_(Blocks.f_152481_)
                    || state.m_60713_(Blocks.f_152544_) || state.m_60713_(Blocks.f_50093_))
                    && !ErosionLogic.touchesWater(level, pos)) {
                // Any listed soil not touching water becomes f_50493_; state is re-read so later
                // checks in this same call see f_50493_, which at stage 4 and up isAnySoil then
                // matches and rolls again.
                level.m_7731_(pos, Blocks.f_50493_.m_49966_(), 2); // Dirt
                state = level.m_8055_(pos); // Update state
            }

            // Листва опадает на 2-й стадии
            if (stage == 2 && state.m_204336_(BlockTags.f_13035_)) {
                level.m_7471_(pos, false);
                return;
            }

            // Замена Burnite Ore Alt
            if (state.m_60713_(ModBlocks.BURNITE_ORE_ALT.get())) {
                // Reverses the rain rule's swap, returning the alternate form to BURNITE_ORE.
                level.m_7731_(pos, ModBlocks.BURNITE_ORE.get().m_49966_(), 3);
                return;
            }

            // Растительность исчезает
            if (state.m_60734_() instanceof BushBlock || state.m_60734_() instanceof CropBlock
                    || state.m_204336_(BlockTags.f_13104_) || state.m_204336_(BlockTags.f_13037_)
                    || state.m_204336_(BlockTags.f_13040_)
                    || state.m_60713_(Blocks.f_50130_) || state.m_60713_(Blocks.f_50128_)
                    || state.m_60713_(Blocks.f_50186_) || state.m_60713_(Blocks.f_50133_)
                    || state.m_60713_(Blocks.f_50191_) || state.m_60713_(Blocks.f_152543_)
                    || state.m_60713_(Blocks.f_50081_) || state.m_60713_(Blocks.f_50082_)
                    || state.m_60713_(Blocks.f_50139_) || state.m_60713_(Blocks.f_50140_)
                    || state.m_60713_(Blocks.f_50174_)
                    || state.m_60713_(Blocks.f_50123_) || state.m_60713_(Blocks.f_50681_)
                    || state.m_60713_(Blocks.f_50682_) || state.m_60713_(Blocks.f_50261_)
                    || state.m_60713_(Blocks.f_50141_) || state.m_60713_(Blocks.f_50386_)
                    || state.m_60713_(Blocks.f_50701_)
                    || state.m_60713_(Blocks.f_50489_) || state.m_60713_(Blocks.f_50144_)) {
                // Every listed plant or tagged plant block becomes f_50016_ and the call ends.
                level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                return;
            }
        }

        // The water test below and the stage 4 rules form an if-else, so only non-water states
        // reach the stage 4 chain.
        if (stage >= 3) {
            // Таяние льда и снега
            if (state.m_60713_(Blocks.f_50126_) || state.m_60713_(Blocks.f_50354_)
                    || state.m_60713_(Blocks.f_50568_) || state.m_60713_(Blocks.f_50449_)
                    || state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_50127_)
                    || state.m_60713_(Blocks.f_152499_)) {

                // Превращается в текучую воду (уровень 1)
                BlockState flowing = Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, 1);

                // From stage 5 every matching block in the 3x3 layer around pos melts at once; the
                // predicate repeats the list tested above, so the center always matches.
                if (stage >= 5) {
                    evaporateCluster3x3(level, pos,
                            s -> s.m_60713_(Blocks.f_50126_) || s.m_60713_(Blocks.f_50354_) || s.m_60713_(Blocks.f_50568_) ||
                                    s.m_60713_(Blocks.f_50449_) || s.m_60713_(Blocks.f_50125_) || s.m_60713_(Blocks.f_50127_)
                                    || s.m_60713_(Blocks.f_152499_),
                            flowing);
                } else {
                    level.m_7731_(pos, flowing, 3);
                }
                // The sound plays once per call, however many blocks melted.
                level.m_5594_(null, pos, SoundEvents.f_11778_, SoundSource.BLOCKS, 0.35f, 1.2f);
                return;
            }

            // Water-tagged fluid states are handled here and the call always returns afterwards,
            // even when nothing evaporates, so such positions never reach the ignition checks.
            if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
                boolean shouldEvaporate = false;
                // Below stage 6 water always evaporates; from stage 6 it needs m_45527_ above it,
                // or a first non-skipped block within 20 above whose upper neighbour passes
                // m_45527_.
                if (stage >= 6) {
                    if (level.m_45527_(pos.m_7494_()) || isUnderSunCoverWithin(level, pos, 20)) {
                        shouldEvaporate = true;
                    }
                } else {
                    shouldEvaporate = true;
                }
                if (shouldEvaporate) {
                    // The evaporation footprint grows with stage: one block at stage 3, the square
                    // from evaporateWater2x2 at stage 4, and the 3x3 layer from stage 5.
                    if (stage >= 5) {
                        evaporateCluster3x3(level, pos, s -> s.m_60819_().m_205070_(FluidTags.f_13131_),
                                Blocks.f_50016_.m_49966_());
                    } else if (stage >= 4) {
                        evaporateWater2x2(level, pos);
                    } else {
                        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    }
                    level.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.45f, 2.0f);
                    return;
                }
                return;
            } else if (stage >= 4) {
                // isAnySoil includes f_50493_, which the stage 2 rule may have just written, so
                // dry soil reaches a rolled variant within a single call.
                if (isAnySoil(state)) {
                    BlockState repl = rollDirtVariant(random);
                    if (stage >= 5) {
                        // From stage 5, replace2x2 also converts the three companion positions,
                        // but only those holding the same block as state, and the whole square
                        // gets one rolled variant.
                        replace2x2(level, pos, state, repl);
                    } else {
                        level.m_7731_(pos, repl, 2);
                    }
                    return;
                }
                // Anything in ORES_TAG is treated like the listed stone blocks and becomes
                // f_49994_, which from stage 5 splits further on later calls.
                if (state.m_60713_(Blocks.f_50069_) || state.m_60713_(Blocks.f_50334_)
                        || state.m_60713_(Blocks.f_50228_) || state.m_60713_(Blocks.f_50122_)
                        || state.m_60713_(Blocks.f_50079_) ||
                        (stage < 6 && state.m_60713_(Blocks.f_50652_)) || // from stage 6 it turns to sand below
                        state.m_60713_(Blocks.f_50129_) ||
                        state.m_60713_(Blocks.f_152496_) ||
                        state.m_204336_(ORES_TAG)) {
                    if (stage >= 5) {
                        replace2x2(level, pos, state, Blocks.f_49994_.m_49966_());
                    } else {
                        level.m_7731_(pos, Blocks.f_49994_.m_49966_(), 2);
                    }
                    return;
                }
                // mapConcreteToPowder returns null for anything outside its sixteen pairs, letting
                // control continue to the next rule.
                BlockState powder = mapConcreteToPowder(state);
                if (powder != null) {
                    level.m_7731_(pos, powder, 2);
                    return;
                }
                if (state.m_60713_(Blocks.f_50062_) || state.m_60713_(Blocks.f_50063_)
                        || state.m_60713_(Blocks.f_50064_)) {
                    level.m_7731_(pos, Blocks.f_49992_.m_49966_(), 2);
                    return;
                }
                // Matches on the text of the block's toString, so any block whose string contains
                // terracotta becomes f_49993_, which from stage 5 becomes f_49992_ on a later
                // call.
                if (state.m_60734_().toString().contains("terracotta")) {
                    level.m_7731_(pos, Blocks.f_49993_.m_49966_(), 2);
                    return;
                }
                if (stage >= 5) {
                    // Also a toString match: any block whose string contains concrete_powder,
                    // along with f_49993_, becomes f_49992_.
                    if (state.m_60734_().toString().contains("concrete_powder") || state.m_60713_(Blocks.f_49993_)) {
                        level.m_7731_(pos, Blocks.f_49992_.m_49966_(), 2);
                        return;
                    }
                    if (state.m_60713_(Blocks.f_49994_)) {
                        // f_49994_ splits by coin flip into f_152550_ or f_50652_, and both have
                        // further stage 6 rules.
                        BlockState repl = random.m_188499_() ? Blocks.f_152550_.m_49966_() : Blocks.f_50652_.m_49966_();
                        level.m_7731_(pos, repl, 2);
                        return;
                    }
                    if (state.m_60713_(Blocks.f_152490_) || state.m_60713_(Blocks.f_152492_) ||
                            state.m_60713_(Blocks.f_152493_) || state.m_60713_(Blocks.f_152494_) ||
                            state.m_60713_(Blocks.f_152495_)) {
                        level.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
                        return;
                    }
                }

                // 6-я стадия
                if (stage >= 6) {
                    // The sun test comes first, so covered blocks of these kinds are left in place
                    // and fall through to the later rules.
                    if (isSunExposed(level, pos) && (state.m_60713_(Blocks.f_50185_)
                            || state.m_60734_() instanceof BedBlock || state.m_60713_(Blocks.f_50081_)
                            || state.m_60713_(Blocks.f_50082_) || state.m_60713_(Blocks.f_50623_)
                            || state.m_60713_(Blocks.f_50091_) || state.m_60713_(Blocks.f_50094_)
                            || state.m_60713_(Blocks.f_50620_) || state.m_60713_(Blocks.f_50619_))) {
                        level.m_7471_(pos, false);
                        return;
                    }
                    if (state.m_60713_(Blocks.f_50652_)) {
                        level.m_7731_(pos, Blocks.f_49992_.m_49966_(), 2);
                        return;
                    }
                    // f_50546_ and f_152550_ both collapse into f_152551_, which stage 7 turns
                    // into f_50730_.
                    if (state.m_60713_(Blocks.f_50546_) || state.m_60713_(Blocks.f_152550_)) {
                        level.m_7731_(pos, Blocks.f_152551_.m_49966_(), 2);
                        return;
                    }
                    // f_152549_ becomes f_50546_, so at stage 6 it takes two calls to reach
                    // f_152551_.
                    if (state.m_60713_(Blocks.f_152549_)) {
                        level.m_7731_(pos, Blocks.f_50546_.m_49966_(), 2);
                        return;
                    }
                    if (isSunExposed(level, pos) && state.m_60819_().m_205070_(FluidTags.f_13131_)) {
                        evaporateColumnDown(level, pos, 20);
                        return;
                    }
                }

                // 7-я стадия
                if (stage >= 7) {
                    if (state.m_60713_(Blocks.f_152551_)) {
                        level.m_7731_(pos, Blocks.f_50730_.m_49966_(), 2);
                        return;
                    }
                    if (state.m_60713_(Blocks.f_49992_)) {
                        level.m_7731_(pos, Blocks.f_220843_.m_49966_(), 2);
                        return;
                    }
                }

                // 8-я стадия
                if (stage >= 8) {
                    // Stage 8 turns f_220843_ into f_50136_ and splits f_50730_ between f_50450_
                    // and f_50134_, both of which stage 9 handles.
                    if (state.m_60713_(Blocks.f_220843_)) {
                        level.m_7731_(pos, Blocks.f_50136_.m_49966_(), 2);
                        return;
                    }
                    if (state.m_60713_(Blocks.f_50730_)) {
                        BlockState repl = random.m_188499_() ? Blocks.f_50450_.m_49966_() : Blocks.f_50134_.m_49966_();
                        level.m_7731_(pos, repl, 2);
                        return;
                    }
                }

                if (stage >= 9) {
                    // These checks run for any stage of 9 or more, but the event roll further down
                    // needs stage to equal 9, so larger values get the conversions without events.
                    if (state.m_60713_(Blocks.f_50134_)) {
                        level.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
                        return;
                    }
                    if (state.m_60713_(Blocks.f_50136_)) {
                        // These two rolls draw from level.f_46441_ rather than the random
                        // parameter.
                        if (level.f_46441_.m_188501_() < 0.005f) {
                            level.m_7731_(pos, ModBlocks.BURNITE_ORE.get().m_49966_(), 3);
                        } else {
                            level.m_7731_(pos, Blocks.f_220864_.m_49966_(), 2);
                        }
                        return;
                    }
                    if (state.m_60713_(Blocks.f_50353_)) {
                        if (level.f_46441_.m_188501_() < 0.1f)
                            level.m_7731_(pos, ModBlocks.BURNITE_ORE.get().m_49966_(), 3);
                        return;
                    }
                    // Поведение лавы (стадия 9)
                    if (state.m_60819_().m_205070_(FluidTags.f_13132_)) {
                        // A fluid tick is scheduled through m_186469_ with the fluid type and a
                        // delay argument of 5 on every call, before any conversion.
                        boolean isSource = state.m_60819_().m_76170_();
                        level.m_186469_(pos, state.m_60819_().m_76152_(), 5); // Форсируем обновление потока

                        if (!isSource) {
                            // Считаем соседние источники лавы
                            int sources = 0;
                            // Counts horizontal neighbours whose fluid state matches
                            // Fluids.f_76195_; two or more turn this non-source position into
                            // f_49991_, so sources on two opposite sides are enough.
                            for (Direction dir : Direction.Plane.HORIZONTAL) {
                                if (level.m_6425_(pos.m_121945_(dir)).m_164512_(Fluids.f_76195_)) {
                                    sources++;
                                }
                            }
                            if (sources >= 2) {
                                // При двух и более соседних источниках поток сам становится источником
                                level.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
                                return;
                            }
                        }

                        // Поток изредка сам становится источником
                        if (!isSource && random.m_188501_() < 0.005f) {
                            level.m_7731_(pos, Blocks.f_49991_.m_49966_(), 3);
                            return;
                        }
                        // A source occasionally places f_49991_ above itself, but only when
                        // m_46859_ holds there.
                        if (isSource && random.m_188501_() < 0.001f) {
                            BlockPos above = pos.m_7494_();
                            if (level.m_46859_(above)) {
                                level.m_7731_(above, Blocks.f_49991_.m_49966_(), 3);
                            }
                        }
                        // Катастрофические события под открытым небом
                        float chance = data.getEventChance(level);
                        if (stage == 9 && level.m_45527_(pos.m_7494_()) && random.m_188501_() < chance) {
                            // The bolt may come back null from m_20615_; the generator chosen
                            // below still runs in that case.
                            LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
                            if (lightning != null) {
                                lightning.m_6027_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                                level.m_7967_(lightning);
                            }

                            // m_188503_(6) selects one of six generators, one for each case.
                            int choice = random.m_188503_(6);
                            switch (choice) {
                                case 0 -> generateCrack(level, pos, random);
                                case 1 -> generateLavaLake(level, pos, random);
                                case 2 -> generateCrater(level, pos, random);
                                case 3 -> generateBasaltSpikes(level, pos, random);
                                case 4 -> generateBigBasaltSpikes(level, pos, random);
                                case 5 -> generateBasaltHole(level, pos, random);
                            }
                        }
                    }
                }
            }
        }

        // Листва поджигает соседний воздух
        if (state.m_204336_(BlockTags.f_13035_)) { // LEAVES
            // If no neighbour qualifies for leaves, the flammability check below still runs and
            // tries the same positions again.
            if (tryIgniteAdjacentAir(level, pos))
                return;
        }

        // Горючие блоки поджигают соседний воздух
        if (isFlammable(level, pos, state)) {
            // isFlammable asks the state about each of the six directions before ignition is
            // attempted.
            if (tryIgniteAdjacentAir(level, pos))
                return;
        }
    }

    /**
     * Soil group for stage 4; it includes f_50493_ in addition to the five soils dried at stage 2.
     */
    private static boolean isAnySoil(BlockState state) {
        return state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50599_)
                || state.m_60713_(Blocks.f_50195_) || state.m_60713_(Blocks.f_152481_)
                || state.m_60713_(Blocks.f_50093_);
    }

    /**
     * Three-way pick from m_188503_(3): 0 gives f_50546_, 1 gives f_152549_, and any other value
     * gives f_49992_.
     */
    private static BlockState rollDirtVariant(RandomSource rnd) {
        int r = rnd.m_188503_(3);
        if (r == 0)
            return Blocks.f_50546_.m_49966_();
        if (r == 1)
            return Blocks.f_152549_.m_49966_();
        return Blocks.f_49992_.m_49966_();
    }

    /**
     * True if the state reports flammability through any face in Direction.values(); it stops at
     * the first hit.
     */
    private static boolean isFlammable(ServerLevel level, BlockPos pos, BlockState state) {
        for (Direction d : Direction.values()) {
            if (state.isFlammable(level, pos, d)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes replacement to center and to the positions from m_122029_, m_122019_ and both, but
     * only where the block equals target's block, ignoring state properties; other positions are
     * left alone.
     */
    private static void replace2x2(ServerLevel level, BlockPos center, BlockState target, BlockState replacement) {
        BlockPos[] targets = { center, center.m_122029_(), center.m_122019_(),
                center.m_122029_().m_122019_() };
        for (BlockPos p : targets) {
            if (level.m_8055_(p).m_60713_(target.m_60734_())) {
                level.m_7731_(p, replacement, 2);
            }
        }
    }

    /**
     * Tests all nine positions on center's y level with dx and dz from -1 to 1, writing
     * replacement wherever match accepts; nothing above or below is touched.
     */
    private static void evaporateCluster3x3(ServerLevel level, BlockPos center, Predicate<BlockState> match, BlockState replacement) {
        int y = center.m_123342_();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos p = new BlockPos(center.m_123341_() + dx, y, center.m_123343_() + dz);
                BlockState current = level.m_8055_(p);
                if (match.test(current)) {
                    level.m_7731_(p, replacement, 3);
                }
            }
        }
    }

    /**
     * Same four-position square as replace2x2, clearing every water-tagged position to f_50016_.
     */
    private static void evaporateWater2x2(ServerLevel level, BlockPos center) {
        BlockPos[] targets = {
                center,
                center.m_122029_(),
                center.m_122019_(),
                center.m_122029_().m_122019_()
        };
        for (BlockPos p : targets) {
            BlockState current = level.m_8055_(p);
            if (current.m_60819_().m_205070_(FluidTags.f_13131_)) {
                level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    /**
     * Scans upward from 1 to depth blocks above pos, skipping states where m_60795_ holds; the
     * first other block decides through m_45527_ on the position above it. With a block at dy 3
     * the answer comes from pos plus 4, and if all positions are skipped the result is false.
     */
    private static boolean isUnderSunCoverWithin(ServerLevel level, BlockPos pos, int depth) {
        for (int dy = 1; dy <= depth; dy++) {
            BlockPos above = pos.m_6630_(dy);
            BlockState current = level.m_8055_(above);
            if (current.m_60795_())
                continue;
            return level.m_45527_(above.m_7494_());
        }
        return false;
    }

    private static boolean tryIgniteAdjacentAir(ServerLevel level, BlockPos base) {
        // Fixed order, so UP is tried first and DOWN last, and only the first qualifying position
        // gets fire.
        Direction[] order = {
                Direction.UP,
                Direction.NORTH,
                Direction.SOUTH,
                Direction.WEST,
                Direction.EAST,
                Direction.DOWN
        };
        for (Direction d : order) {
            BlockPos firePos = base.m_121945_(d);
            if (!level.m_46859_(firePos))
                continue;
            // BaseFireBlock.m_49245_ chooses the fire state for that position, and the write uses
            // flag value 11 rather than the 2 or 3 used elsewhere.
            level.m_7731_(firePos, BaseFireBlock.m_49245_(level, firePos), 11);
            return true;
        }
        return false;
    }

    /**
     * Only the position directly above is tested, unlike isUnderSunCoverWithin, which looks past a
     * cover.
     */
    private static boolean isSunExposed(ServerLevel level, BlockPos pos) {
        return level.m_45527_(pos.m_7494_());
    }

    /**
     * Clears water-tagged states from start downward through depth positions, start included;
     * non-water positions do not stop the scan.
     */
    private static void evaporateColumnDown(ServerLevel level, BlockPos start, int depth) {
        for (int dy = 0; dy < depth; dy++) {
            BlockPos p = start.m_6625_(dy);
            BlockState current = level.m_8055_(p);
            if (current.m_60819_().m_205070_(FluidTags.f_13131_)) {
                level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }

    /**
     * Looks up the exact block over sixteen pairs and returns null when none matches, which the
     * caller treats as no match.
     */
    private static BlockState mapConcreteToPowder(BlockState state) {
        Block block = state.m_60734_();
        if (block == Blocks.f_50542_)
            return Blocks.f_50506_.m_49966_();
        if (block == Blocks.f_50543_)
            return Blocks.f_50507_.m_49966_();
        if (block == Blocks.f_50544_)
            return Blocks.f_50508_.m_49966_();
        if (block == Blocks.f_50545_)
            return Blocks.f_50509_.m_49966_();
        if (block == Blocks.f_50494_)
            return Blocks.f_50510_.m_49966_();
        if (block == Blocks.f_50495_)
            return Blocks.f_50511_.m_49966_();
        if (block == Blocks.f_50496_)
            return Blocks.f_50512_.m_49966_();
        if (block == Blocks.f_50497_)
            return Blocks.f_50513_.m_49966_();
        if (block == Blocks.f_50498_)
            return Blocks.f_50514_.m_49966_();
        if (block == Blocks.f_50499_)
            return Blocks.f_50515_.m_49966_();
        if (block == Blocks.f_50500_)
            return Blocks.f_50516_.m_49966_();
        if (block == Blocks.f_50501_)
            return Blocks.f_50517_.m_49966_();
        if (block == Blocks.f_50502_)
            return Blocks.f_50518_.m_49966_();
        if (block == Blocks.f_50503_)
            return Blocks.f_50519_.m_49966_();
        if (block == Blocks.f_50504_)
            return Blocks.f_50573_.m_49966_();
        if (block == Blocks.f_50505_)
            return Blocks.f_50574_.m_49966_();
        return null;
    }

    /**
     * The switch covers all six Direction constants, so it needs no default.
     */
    private static BooleanProperty getLichenPropertyForDir(Direction dir) {
        return switch (dir) {
            case UP -> BlockStateProperties.f_61366_;
            case DOWN -> BlockStateProperties.f_61367_;
            case NORTH -> BlockStateProperties.f_61368_;
            case SOUTH -> BlockStateProperties.f_61370_;
            case EAST -> BlockStateProperties.f_61369_;
            case WEST -> BlockStateProperties.f_61371_;
        };
    }

    /**
     * Carves a straight trench of 8 plus m_188503_(12) steps along one random horizontal
     * direction. Each step clears a fresh depth of 6 plus m_188503_(12) from the cursor downward,
     * so the floor is ragged while the cursor's y never changes.
     */
    private static void generateCrack(ServerLevel level, BlockPos pos, RandomSource random) {
        int length = 8 + random.m_188503_(12);
        Direction dir = Direction.Plane.HORIZONTAL.m_235690_(random);
        BlockPos.MutableBlockPos cursor = pos.m_122032_();

        for (int i = 0; i < length; i++) {
            int depth = 6 + random.m_188503_(12);
            for (int dy = 0; dy < depth; dy++) {
                level.m_7731_(cursor.m_6625_(dy), Blocks.f_50016_.m_49966_(), 3);
            }
            cursor.m_122173_(dir);
        }
    }

    /**
     * Fills a disk one block below pos with f_49991_, clears the layer above it, then overwrites
     * the outer ring with f_50069_. With radius 4 the ring starts at distSq 9, so dx 3, dz 0 gives
     * 9 and lands on the rim, while dx 2, dz 2 gives 8 and stays lava.
     */
    private static void generateLavaLake(ServerLevel level, BlockPos pos, RandomSource random) {
        int radius = 4 + random.m_188503_(3);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz <= radius * radius) {
                    BlockPos target = pos.m_7918_(dx, -1, dz);
                    level.m_7731_(target, Blocks.f_49991_.m_49966_(), 3); // Lava
                    level.m_7731_(target.m_7494_(), Blocks.f_50016_.m_49966_(), 3); // Air above
                    // Stone rim
                    if (dx * dx + dz * dz >= (radius - 1) * (radius - 1)) {
                        level.m_7731_(target, Blocks.f_50069_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    /**
     * Clears a half ball from pos downward with dy from 0 to radius. For radius 3, dx 2, dz 2, dy
     * 1 gives 9 and is cleared, while dy 2 gives 12 and is kept.
     */
    private static void generateCrater(ServerLevel level, BlockPos pos, RandomSource random) {
        int radius = 3 + random.m_188503_(3);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                for (int dy = 0; dy <= radius; dy++) {
                    if (dx * dx + dz * dz + dy * dy <= radius * radius) {
                        BlockPos target = pos.m_7918_(dx, -dy, dz);
                        level.m_7731_(target, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    /**
     * Each spike is offset by m_188503_(7) minus 3 on x and z, grounded again with findGround, and
     * built upward from the found block itself, so the ground block at h 0 is overwritten.
     */
    private static void generateBasaltSpikes(ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos ground = findGround(level, pos);
        int spikes = 4 + random.m_188503_(4);
        for (int i = 0; i < spikes; i++) {
            int dx = random.m_188503_(7) - 3;
            int dz = random.m_188503_(7) - 3;
            BlockPos base = findGround(level, ground.m_7918_(dx, 0, dz));
            int height = 2 + random.m_188503_(3);

            for (int h = 0; h < height; h++) {
                BlockPos spikePos = base.m_6630_(h);
                // Основной центр стержня
                if (random.m_188501_() < 0.85f) {
                    level.m_7731_(spikePos, Blocks.f_50137_.m_49966_(), 3);
                }
                // Случайные разлеты базальта для шероховатости
                if (random.m_188501_() < 0.2f) {
                    for (Direction dir : Direction.Plane.HORIZONTAL) {
                        if (random.m_188499_())
                            level.m_7731_(spikePos.m_121945_(dir), Blocks.f_50137_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    /**
     * Fewer spikes over a wider offset of m_188503_(9) minus 4, with a height of 6 plus
     * m_188503_(8) and every level written.
     */
    private static void generateBigBasaltSpikes(ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos ground = findGround(level, pos);
        int spikes = 2 + random.m_188503_(3);
        for (int i = 0; i < spikes; i++) {
            int dx = random.m_188503_(9) - 4;
            int dz = random.m_188503_(9) - 4;
            BlockPos base = findGround(level, ground.m_7918_(dx, 0, dz));
            int height = 6 + random.m_188503_(8);

            for (int h = 0; h < height; h++) {
                BlockPos spikePos = base.m_6630_(h);
                level.m_7731_(spikePos, Blocks.f_50137_.m_49966_(), 3);
                // Шероховатость ствола
                if (h < height / 2 && random.m_188501_() < 0.5f) {
                    for (Direction dir : Direction.Plane.HORIZONTAL) {
                        if (random.m_188499_())
                            level.m_7731_(spikePos.m_121945_(dir), Blocks.f_50137_.m_49966_(), 3);
                    }
                }
            }
        }
    }

    /**
     * Digs a bowl into the ground under pos; inside the ragged circle each column, from the ground
     * down through depth levels, becomes either f_50016_ or f_50137_.
     */
    private static void generateBasaltHole(ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos ground = findGround(level, pos);
        int radius = 3 + random.m_188503_(3);
        int depth = 3 + random.m_188503_(3);

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int distSq = dx * dx + dz * dz;
                // m_188503_(2) is drawn per column, so the limit shifts between columns; with
                // radius 3 a column at distSq 10 passes only when the draw is at least 1.
                if (distSq <= radius * radius + random.m_188503_(2)) { // Неровный круг
                    for (int dy = 0; dy < depth; dy++) {
                        BlockPos holePos = ground.m_7918_(dx, -dy, dz);
                        // Стенки выкладываем базальтом
                        if (dy == depth - 1 || distSq >= (radius - 1) * (radius - 1) + random.m_188503_(2)) {
                            level.m_7731_(holePos, Blocks.f_50137_.m_49966_(), 3);
                        } else {
                            level.m_7731_(holePos, Blocks.f_50016_.m_49966_(), 3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks down while m_46859_ holds or the state is water-tagged, stopping at the first other
     * block or once y is no longer above m_141937_. It returns that position, so the result is the
     * ground block itself rather than the space above it.
     */
    private static BlockPos findGround(ServerLevel level, BlockPos pos) {
        BlockPos check = pos;
        while ((level.m_46859_(check) || level.m_8055_(check).m_60819_().m_205070_(FluidTags.f_13131_))
                && check.m_123342_() > level.m_141937_()) {
            check = check.m_7495_();
        }
        return check;
    }
}
