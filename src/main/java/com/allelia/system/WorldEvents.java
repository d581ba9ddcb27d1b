/*
 * Drives a staged world event on the server: placing PANDORAS_BLOCK starts it, and a per-level
 * tick handler then reworks terrain around each player through ApocWorldLogic.updateBlock, applies
 * sun effects, drains coolant armour charge, spawns mobs at stage 9 and syncs the stage to
 * clients. All event state lives in ApocData, fetched with ApocData.get on every event rather than
 * cached. Stage -1 with rain ticks left is a separate rain phase that returns early and skips
 * every later step. Coolant charge is stored on each armour piece but treated as one pooled value,
 * the lowest among the worn pieces. The handlers fire only after register() puts the class on the
 * Forge bus.
 */
package com.allelia.system;

import com.allelia.blockentity.BurniteBlockEntity;
import com.allelia.commands.LavaEventsCommand;
import com.allelia.network.CoolantSyncPacket;
import com.allelia.network.ModNetworking;
import com.allelia.network.StageSyncPacket;
import com.allelia.registry.ModBlocks;
import com.allelia.registry.ModEffects;
import com.allelia.registry.ModEntities;
import com.allelia.registry.ModItems;
import com.allelia.util.CoolantChargeUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundClearTitlesPacket;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class WorldEvents {

    /**
     * Half-width of the square of columns swept each PAST_INTERVAL to replay earlier stages:
     * -25..25 gives 51 columns per side.
     */
    private static final int PAST_RADIUS = 25;
    private static final int PAST_INTERVAL = 20;
    /**
     * Half-width of the square from which random columns are drawn each even tick for the current
     * stage, and the growth applied to the mob search box.
     */
    private static final int CURRENT_RADIUS = 200;
    /**
     * Stage 2 takes fewer random columns per player than later stages; each column costs four
     * updateBlock calls, so 120 samples mean 480 calls against 800 at the default.
     */
    private static final int CURRENT_SAMPLES_STAGE2 = 120;
    private static final int CURRENT_SAMPLES_DEFAULT = 200;

    public static void register() {
        MinecraftForge.EVENT_BUS.register(WorldEvents.class);
    }

    /**
     * Requires all four coolant pieces, one per slot; hasCoolantHelmet checks the head slot alone
     * and gates only the sun effect.
     */
    private static boolean hasFullCoolantSet(ServerPlayer p) {
        return p.m_6844_(EquipmentSlot.HEAD).m_150930_(ModItems.COOLANT_HELMET.get())
                && p.m_6844_(EquipmentSlot.CHEST).m_150930_(ModItems.COOLANT_CHESTPLATE.get())
                && p.m_6844_(EquipmentSlot.LEGS).m_150930_(ModItems.COOLANT_LEGGINGS.get())
                && p.m_6844_(EquipmentSlot.FEET).m_150930_(ModItems.COOLANT_BOOTS.get());
    }

    private static boolean hasCoolantHelmet(ServerPlayer p) {
        return p.m_6844_(EquipmentSlot.HEAD).m_150930_(ModItems.COOLANT_HELMET.get());
    }

    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent e) {
        if (e.getLevel().m_5776_())
            return;

        if (!(e.getLevel() instanceof ServerLevel level))
            return;

        // wasIdle is captured before startIfIdle runs, so the title, sounds, particles and blast
        // fire only for the placement that found stage 0; later placements just clear the stopped
        // flag and retry the start.
        if (e.getPlacedBlock().m_60734_() == ModBlocks.PANDORAS_BLOCK.get()) {
            ApocData data = ApocData.get(level);
            boolean wasIdle = data.getStage() == 0;

            if (data.isStopped())
                data.setStopped(false);

            data.startIfIdle();

            level.m_46469_().m_46170_(GameRules.f_46150_).m_46246_(false, level.m_7654_());
            level.m_8606_(120000, 0, false, false);

            if (wasIdle && e.getEntity() instanceof ServerPlayer sp) {
                showStageTitle(level, 1);
                BlockPos pos = e.getPos();

                level.m_5594_(null, pos, SoundEvents.f_12563_, SoundSource.BLOCKS, 2.0f, 0.6f);
                level.m_5594_(null, pos, SoundEvents.f_11894_, SoundSource.BLOCKS, 1.5f, 0.9f);

                // 100 random points: each horizontal offset scales (draw - 0.5) by 6 around the
                // block centre, and the height starts one block up and adds up to 3 more.
                for (int i = 0; i < 100; i++) {
                    double dx = pos.m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 6.0;
                    double dy = pos.m_123342_() + 1 + (level.f_46441_.m_188500_()) * 3.0;
                    double dz = pos.m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 6.0;

                    level.m_8767_(ParticleTypes.f_123762_, dx, dy, dz, 1, 0, 0, 0, 0.1);
                    level.m_8767_(ParticleTypes.f_123745_, dx, dy, dz, 1, 0, 0, 0, 0.01);
                    level.m_8767_(ParticleTypes.f_123783_, dx, dy, dz, 1, 0, 0, 0, 0.01);
                }

                // ExplosionInteraction.NONE, so the blast is for effect and leaves blocks in
                // place.
                level.m_254849_(null, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        2.0f, Level.ExplosionInteraction.NONE);
                // Every player in the level whose value from m_20275_ against the block position
                // is below 400.0 gets both effects for 100 ticks.
                for (ServerPlayer pl : level.m_6907_()) {
                    if (pl.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) < 400.0) {
                        pl.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0, true, false));
                        pl.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0, true, false));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent e) {
        LavaEventsCommand.register(e.getDispatcher());
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> e) {
        // Only Player entities carry the coolant_charge capability.
        if (e.getObject() instanceof Player)
            e.addCapability(new ResourceLocation("allelia", "coolant_charge"), new CoolantCharge.Provider());
    }

    @SubscribeEvent
    public static void onCreateFluidSource(BlockEvent.CreateFluidSourceEvent e) {
        if (!(e.getLevel() instanceof ServerLevel level))
            return;
        ApocData data = ApocData.get(level);
        // From stage 3 on, new source blocks of the tagged fluid are denied; earlier stages leave
        // the event alone.
        if (data.getStage() >= 3 && e.getState().m_60819_().m_205070_(FluidTags.f_13131_)) {
            e.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent e) {
        if (e.phase != TickEvent.Phase.END)
            return;
        if (e.level.m_5776_())
            return;
        if (!(e.level instanceof ServerLevel level))
            return;

        ApocData data = ApocData.get(level);
        // Runs before every other step, including the rain phase, so it applies whatever stage
        // this tick goes on to use.
        data.debugBoostTick(level, level.f_46441_, 12_000L);

        BurniteBlockEntity.globalExtinguish(level, level.m_46467_());

        // While the rain phase has ticks left, only its own terrain sampling and tickRainPhase
        // run; the early return skips coolant handling, daily advance, stage effects and the stage
        // sync packet.
        if (data.getStage() == -1 && data.getRainTicksRemaining() > 0) {
            level.m_8606_(0, 20, true, false);

            if (level.m_46467_() % 2 == 0) {
                RandomSource random = level.f_46441_;
                for (ServerPlayer player : level.m_6907_()) {
                    BlockPos base = player.m_20183_();
                    // The rain phase keeps its own sample count, over the same range as the
                    // stages.
                    final int samples = 120;
                    for (int i = 0; i < samples; i++) {
                        // The bound 2*200+1 = 401 minus CURRENT_RADIUS centres the offset on the
                        // player's column, so a draw of 0 maps to -200 and 400 to +200.
                        int dx = random.m_188503_(CURRENT_RADIUS * 2 + 1) - CURRENT_RADIUS;
                        int dz = random.m_188503_(CURRENT_RADIUS * 2 + 1) - CURRENT_RADIUS;
                        BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING,
                                base.m_7918_(dx, 0, dz));
                        // Each sampled column is updated at its heightmap top and the three blocks
                        // below it, passing -1 as the stage.
                        ApocWorldLogic.updateBlock(level, top, random, -1);
                        ApocWorldLogic.updateBlock(level, top.m_6625_(1), random, -1);
                        ApocWorldLogic.updateBlock(level, top.m_6625_(2), random, -1);
                        ApocWorldLogic.updateBlock(level, top.m_6625_(3), random, -1);
                    }
                }
            }

            data.tickRainPhase(level);
            return;
        }

        // Полный заряженный комплект даёт огнестойкость и тушит игрока, расходуя общий заряд
        for (ServerPlayer p : level.m_6907_()) {
            boolean fullSet = hasFullCoolantSet(p);

            ItemStack head = p.m_6844_(EquipmentSlot.HEAD);
            ItemStack chest = p.m_6844_(EquipmentSlot.CHEST);
            ItemStack legs = p.m_6844_(EquipmentSlot.LEGS);
            ItemStack feet = p.m_6844_(EquipmentSlot.FEET);

            // cur starts at Integer.MAX_VALUE so the first worn piece sets it, and each later
            // piece can only lower it. With a helmet at 50 and a chestplate at 30, cur ends at 30
            // and seen at 2.
            int cur = Integer.MAX_VALUE;
            int seen = 0;

            if (head.m_150930_(ModItems.COOLANT_HELMET.get())) {
                cur = Math.min(cur, CoolantChargeUtil.getCharge(head));
                seen++;
            }
            if (chest.m_150930_(ModItems.COOLANT_CHESTPLATE.get())) {
                cur = Math.min(cur, CoolantChargeUtil.getCharge(chest));
                seen++;
            }
            if (legs.m_150930_(ModItems.COOLANT_LEGGINGS.get())) {
                cur = Math.min(cur, CoolantChargeUtil.getCharge(legs));
                seen++;
            }
            if (feet.m_150930_(ModItems.COOLANT_BOOTS.get())) {
                cur = Math.min(cur, CoolantChargeUtil.getCharge(feet));
                seen++;
            }
            // With no coolant piece worn, the sentinel would survive, so it collapses to 0 before
            // being sent or tested.
            if (seen == 0 || cur == Integer.MAX_VALUE)
                cur = 0;
            // The HUD value is sent every twentieth tick even when the set is incomplete, and
            // reports the lowest worn charge.
            if (level.m_46467_() % 20 == 0)
                ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new CoolantSyncPacket(cur));

            if (fullSet && cur > 0) {
                p.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 220, 0, true, false, true));

                if (p.m_6060_() || p.m_20077_()) {
                    if (level.m_46467_() % 20 == 0) {
                        // Every worn piece is written the same value, so the pieces level out at
                        // the pooled minimum minus 10: with 50 and 30 worn, both become 20, and a
                        // minimum of 7 gives 0, not -3.
                        int newCharge = Math.max(0, cur - 10);
                        if (head.m_150930_(ModItems.COOLANT_HELMET.get()))
                            CoolantChargeUtil.setCharge(head, newCharge);
                        if (chest.m_150930_(ModItems.COOLANT_CHESTPLATE.get()))
                            CoolantChargeUtil.setCharge(chest, newCharge);
                        if (legs.m_150930_(ModItems.COOLANT_LEGGINGS.get()))
                            CoolantChargeUtil.setCharge(legs, newCharge);
                        if (feet.m_150930_(ModItems.COOLANT_BOOTS.get()))
                            CoolantChargeUtil.setCharge(feet, newCharge);

                        // Marks the inventory changed after the stack charges were edited in
                        // place.
                        p.m_150109_().m_6596_();
                    }
                    p.m_20095_();
                }
            }
        }

        // Stage 1 is announced from onBlockPlaced, so only stages above 1 show a title here; stage
        // 9 shows once, guarded by the stage9Announced flag saved in ApocData.
        boolean advanced = data.tryDailyAdvance(level.m_46468_());
        if (advanced) {
            int newStage = data.getStage();
            if (newStage == 9) {
                if (!data.isStage9Announced()) {
                    showStageTitle(level, newStage);
                    data.setStage9Announced(true);
                }
            } else if (newStage > 1) {
                showStageTitle(level, newStage);
            }
        }

        if (data.getStage() >= 1) {
            boolean thundering = level.m_46471_() || level.m_46470_();
            if (thundering) {
                level.m_8606_(120000, 0, false, false);
            }
        }

        if (data.getStage() >= 1) {
            // This return leaves the whole handler, so the stage-9 spawns and stage sync below run
            // only on even ticks; their moduli, 200 and 20, are even, so they still fire.
            if (level.m_46467_() % 2 != 0)
                return;

            RandomSource random = level.f_46441_;

            for (ServerPlayer player : level.m_6907_()) {
                BlockPos base = player.m_20183_();

                // Every twentieth tick the full 51x51 square is replayed for each earlier stage
                // from 2 up to one below the current. At stage 5 that is stages 2, 3 and 4:
                // 51*51*3*4 = 31212 updateBlock calls per player.
                if (level.m_46467_() % PAST_INTERVAL == 0) {
                    for (int dx = -PAST_RADIUS; dx <= PAST_RADIUS; dx++) {
                        for (int dz = -PAST_RADIUS; dz <= PAST_RADIUS; dz++) {
                            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING,
                                    base.m_7918_(dx, 0, dz));

                            // Stage 1 is never replayed, and at stages 1 and 2 this loop does not
                            // run.
                            for (int stage = 2; stage < data.getStage(); stage++) {
                                ApocWorldLogic.updateBlock(level, top, random, stage);
                                ApocWorldLogic.updateBlock(level, top.m_6625_(1), random, stage);
                                ApocWorldLogic.updateBlock(level, top.m_6625_(2), random, stage);
                                ApocWorldLogic.updateBlock(level, top.m_6625_(3), random, stage);
                            }
                        }
                    }
                }

                // Current-stage sampling runs every even tick, unlike the replay above.
                int samples = (data.getStage() == 2)
                        ? CURRENT_SAMPLES_STAGE2
                        : CURRENT_SAMPLES_DEFAULT;

                for (int i = 0; i < samples; i++) {
                    int dx = random.m_188503_(CURRENT_RADIUS * 2 + 1) - CURRENT_RADIUS;
                    int dz = random.m_188503_(CURRENT_RADIUS * 2 + 1) - CURRENT_RADIUS;

                    BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING,
                            base.m_7918_(dx, 0, dz));

                    ApocWorldLogic.updateBlock(level, top, random, data.getStage());
                    ApocWorldLogic.updateBlock(level, top.m_6625_(1), random, data.getStage());
                    ApocWorldLogic.updateBlock(level, top.m_6625_(2), random, data.getStage());
                    ApocWorldLogic.updateBlock(level, top.m_6625_(3), random, data.getStage());
                }

                if (data.getStage() >= 3) {

                    // Sun handling applies only when the position above the player passes
                    // m_45527_.
                    if (level.m_45527_(player.m_20183_().m_7494_())) {
                        boolean covered = false;

                        for (int y = (int) player.m_146904_(); y < level.m_151558_(); y++) {
                            BlockPos scan = new BlockPos(
                                    player.m_146903_(),
                                    y,
                                    player.m_146907_());
                        }

                        // Effect amplifier by stage: 0 for stages 3-5, 1 for 6-8, 2 from 9.
                        int amp = (data.getStage() >= 9) ? 2 : (data.getStage() >= 6) ? 1 : 0;
                        // A coolant helmet alone blocks SOLAR_GLARE; the fire below still needs
                        // the full charged set to avoid.
                        if (!covered && !hasCoolantHelmet(player)) {
                            player.m_7292_(new MobEffectInstance(
                                    ModEffects.SOLAR_GLARE.get(), 60, amp, true, false, true));
                        }

                        if (!covered) {
                            boolean fullSet = hasFullCoolantSet(player);

                            ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
                            ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
                            ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
                            ItemStack feet = player.m_6844_(EquipmentSlot.FEET);

                            int cur = Integer.MAX_VALUE;
                            int seen = 0;

                            if (head.m_150930_(ModItems.COOLANT_HELMET.get())) {
                                cur = Math.min(cur, CoolantChargeUtil.getCharge(head));
                                seen++;
                            }
                            if (chest.m_150930_(ModItems.COOLANT_CHESTPLATE.get())) {
                                cur = Math.min(cur, CoolantChargeUtil.getCharge(chest));
                                seen++;
                            }
                            if (legs.m_150930_(ModItems.COOLANT_LEGGINGS.get())) {
                                cur = Math.min(cur, CoolantChargeUtil.getCharge(legs));
                                seen++;
                            }
                            if (feet.m_150930_(ModItems.COOLANT_BOOTS.get())) {
                                cur = Math.min(cur, CoolantChargeUtil.getCharge(feet));
                                seen++;
                            }
                            if (seen == 0 || cur == Integer.MAX_VALUE)
                                cur = 0;

                            // In the sun a charged full set costs 2 per twenty ticks on top of the
                            // 10 drained by fire above, and it replaces ignition; without it, or
                            // with the pool at 0, the player is set alight every even tick.
                            if (fullSet && cur > 0) {

                                if (level.m_46467_() % 20 == 0) {
                                    int newCharge = Math.max(0, cur - 2);
                                    if (head.m_150930_(ModItems.COOLANT_HELMET.get()))
                                        CoolantChargeUtil.setCharge(head, newCharge);
                                    if (chest.m_150930_(ModItems.COOLANT_CHESTPLATE.get()))
                                        CoolantChargeUtil.setCharge(chest, newCharge);
                                    if (legs.m_150930_(ModItems.COOLANT_LEGGINGS.get()))
                                        CoolantChargeUtil.setCharge(legs, newCharge);
                                    if (feet.m_150930_(ModItems.COOLANT_BOOTS.get()))
                                        CoolantChargeUtil.setCharge(feet, newCharge);
                                    player.m_150109_().m_6596_();
                                }
                            } else {
                                player.m_20254_(5);
                            }
                        }
                    }

                    // One box per player, so a mob near two players is found, and takes effects,
                    // once per player on the same tick.
                    AABB box = new AABB(base).m_82400_(CURRENT_RADIUS);
                    for (LivingEntity mob : level.m_45976_(LivingEntity.class, box)) {
                        if (mob instanceof ServerPlayer)
                            continue;
                        // Mobs for which m_5825_ or m_20071_ is true are skipped before the sky
                        // test.
                        if (mob.m_5825_() || mob.m_20071_())
                            continue;

                        BlockPos mobPos = mob.m_20183_().m_7494_();
                        if (!level.m_45527_(mobPos))
                            continue;

                        boolean covered = false;
                        for (int y = (int) mob.m_146904_(); y < level.m_151558_(); y++) {
                            BlockPos scan = new BlockPos(
                                    mob.m_146903_(),
                                    y,
                                    mob.m_146907_());
                        }
                        if (covered)
                            continue;

                        int amp = (data.getStage() >= 9) ? 2 : (data.getStage() >= 6) ? 1 : 0;
                        mob.m_7292_(new MobEffectInstance(
                                ModEffects.SOLAR_GLARE.get(), 60, amp, true, false, true));
                        // Unlike players, mobs get no coolant check: the effect and ignition
                        // always follow.
                        mob.m_20254_(5);
                    }
                }

            }

        }

        // Runs only at stage 9 or above, in the level whose key equals Level.f_46428_, every 200
        // ticks.
        if (data.getStage() >= 9
                && level.m_46472_().equals(Level.f_46428_)
                && level.m_46467_() % 200L == 0) {
            RandomSource rand = level.m_213780_();

            if (!level.m_6907_().isEmpty()) {
                // One random player anchors the spawn; the offset uses a bound of 120 minus 60 on
                // both axes, and the heightmap top of that column gives the height.
                ServerPlayer player = level.m_6907_()
                        .get(rand.m_188503_(level.m_6907_().size()));
                int radius = 60;
                BlockPos pos = player.m_20183_().m_7918_(
                        rand.m_188503_(radius * 2) - radius, 0,
                        rand.m_188503_(radius * 2) - radius);
                pos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos);

                // A single bound-20 draw chooses FIRE_WHIRL only when it is 0; otherwise a bound-3
                // draw picks among three vanilla entity types.
                if (rand.m_188503_(20) == 0) {
                    Entity tornado = ModEntities.FIRE_WHIRL.get().m_20615_(level);
                    // m_20615_ may return null, so each spawn is skipped rather than failing.
                    if (tornado != null) {
                        tornado.m_20035_(pos, 0, 0);
                        level.m_7967_(tornado);
                    }
                } else {
                    EntityType<?> type;
                    switch (rand.m_188503_(3)) {
                        case 0:
                            type = EntityType.f_20551_;
                            break;
                        case 1:
                            type = EntityType.f_20497_;
                            break;
                        default:
                            type = EntityType.f_20468_;
                            break;
                    }
                    Entity mob = type.m_20615_(level);
                    if (mob != null) {
                        mob.m_20035_(pos, 0, 0);
                        level.m_7967_(mob);
                    }
                }
            }
        }

        // Broadcasts the stage every twenty ticks, so clients catch up even if they miss the
        // join-time packet.
        if (level.m_46467_() % 20 == 0) {
            final int st = data.getStage();
            for (ServerPlayer sp : level.m_6907_()) {
                ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp),
                        new StageSyncPacket(st));
            }
        }
    }

    private static void showStageTitle(ServerLevel level, int stage) {
        // Stages of 0 or below, including the rain phase's -1, get no title.
        if (stage <= 0)
            return;
        Component stageNum = Component.m_237110_("stage.allelia.prefix", stage);
        Component stageName = ApocWorldLogic.getStageName(stage);
        for (ServerPlayer p : level.m_6907_()) {
            // Titles are cleared first, then the stage name is set as the title and the
            // stage.allelia.prefix key with the stage number as the subtitle.
            p.f_8906_.m_9829_(new ClientboundClearTitlesPacket(true));
            p.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(stageName));
            p.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(stageNum));
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11742_.m_203334_(), SoundSource.AMBIENT, 0.7f,
                    1.0f);
            level.m_5594_(null, p.m_20183_(), SoundEvents.f_11848_.m_203334_(), SoundSource.AMBIENT, 0.7f,
                    1.0f);
        }
    }

    private static void sendStageTo(ServerPlayer p, int stage) {
        ModNetworking.CHANNEL.send(PacketDistributor.PLAYER.with(() -> p),
                new StageSyncPacket(stage));
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent e) {
        if (e.getEntity() instanceof ServerPlayer sp && sp.m_9236_() instanceof ServerLevel sl) {
            // Sends the stage from the ApocData of the player's current level right away, without
            // waiting for the twenty-tick broadcast.
            sendStageTo(sp, ApocData.get(sl).getStage());
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent e) {
        if (e.getEntity() instanceof ServerPlayer sp && sp.m_9236_() instanceof ServerLevel sl) {
            // After a respawn the level the player is in may differ, so the stage is read again
            // from that level.
            sendStageTo(sp, ApocData.get(sl).getStage());
        }
    }

    @SubscribeEvent
    public static void onDimChange(PlayerEvent.PlayerChangedDimensionEvent e) {
        if (e.getEntity() instanceof ServerPlayer sp && sp.m_9236_() instanceof ServerLevel sl) {
            // Runs after the switch, so the level read is the one the player has entered.
            sendStageTo(sp, ApocData.get(sl).getStage());
        }
    }
}
