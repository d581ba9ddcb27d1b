/*
 * Exercises ApocWorldLogic's per-stage rules in two ways: through server ticks, and through direct
 * updateBlock calls at a given stage. start boots a server, seeds the level random with 7 and sets
 * the stage. tick runs whole server ticks, count scans every stored block, set writes a default
 * state and returns its position, and up runs one update and returns the new state. 1089 is 33 ×
 * 33, one layer over the x and z range -16..16.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.registry.ModBlocks;
import com.allelia.registry.ModEffects;
import com.allelia.system.ApocData;
import com.allelia.system.ApocWorldLogic;
import java.util.Random;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

// J5: ApocWorldLogic's rules by stage, run by WorldEvents.onLevelTick as the level ticks.
class StageRulesTest {
    static ServerLevel start(int stage) throws Exception {
        ServerLevel l = Main.start().m_284548_();
        l.f_46441_.setSeed(7);
        l.setDayTime(1000); // no daily advance while a test ticks
        // The stage is written only after the day time is set, so the clock never crosses tick 100
        // during a test.
        ApocData.get(l).setStage(stage);
        return l;
    }
    static void tick(ServerLevel l, int n) { while (n-- > 0) l.m_7654_().tickServer(); }
    static long count(ServerLevel l, Block b) { return l.blocks().values().stream().filter(s -> s.m_60713_(b)).count(); }
    static BlockPos set(ServerLevel l, int x, int y, int z, Block b) { BlockPos p = new BlockPos(x, y, z); l.m_7731_(p, b.m_49966_(), 3); return p; }
    /**
     * The stage is passed explicitly, so up can test a rule for a stage other than the one stored
     * in ApocData.
     */
    static BlockState up(ServerLevel l, BlockPos p, int stage) { ApocWorldLogic.updateBlock(l, p, l.f_46441_, stage); return l.m_8055_(p); }

    @Test
    void stage1GrowsAndCalmsButNeverDries() throws Exception {
        ServerLevel l = start(1);
        // Runs up to 3000 ticks until either growth block appears.
        for (int i = 0; i < 3000 && count(l, Blocks.f_50034_) + count(l, Blocks.f_50114_) == 0; i++) tick(l, 1);
        assertTrue(count(l, Blocks.f_50034_) + count(l, Blocks.f_50114_) > 0, "bone meal grew nothing");
        // After those ticks, the first listed player has the Acceptance effect.
        assertTrue(l.m_6907_().get(0).m_21023_(ModEffects.ACCEPTANCE.get()));
        // Stage 1 leaves all 1089 blocks of the starting layer in place.
        assertEquals(1089, count(l, Blocks.f_50440_));
    }

    @Test
    void stage2DriesSoilDropsLeavesAndPlants() throws Exception {
        ServerLevel l = start(2);
        set(l, 5, 65, 5, Blocks.f_49990_);
        tick(l, 60);
        // Dried soil must exceed four full layers of 1089.
        assertTrue(count(l, Blocks.f_50493_) > 4 * 1089, "no soil dried");
        // (5,64,5) lies under the water placed at y 65, and it does not dry.
        assertTrue(up(l, new BlockPos(5, 64, 5), 2).m_60713_(Blocks.f_50440_), "grass under water dried");
        assertTrue(up(l, set(l, 20, 70, 20, Blocks.f_152471_), 2).m_60795_());
        assertTrue(up(l, set(l, 20, 70, 22, Blocks.f_50114_), 2).m_60795_());
        // At stage 2 the alternate burnite ore turns into the normal ore.
        assertTrue(up(l, set(l, 20, 70, 24, ModBlocks.BURNITE_ORE_ALT.get()), 2).m_60713_(ModBlocks.BURNITE_ORE.get()));
    }

    @Test
    void stage3MeltsIceEvaporatesWaterAndLeavesBurn() throws Exception {
        ServerLevel l = start(3);
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) set(l, x, 65, z, Blocks.f_49990_);
        tick(l, 40);
        // Fewer than the 1089 water blocks placed at y 65 remain after 40 ticks.
        assertTrue(count(l, Blocks.f_49990_) < 1089, "no water evaporated");
        // One update turns the placed block into a LiquidBlock state whose level property reads 1.
        assertEquals(1, up(l, set(l, 20, 70, 20, Blocks.f_50126_), 3).m_61143_(LiquidBlock.f_54688_));
        BlockPos leaves = set(l, 20, 70, 22, Blocks.f_152471_);
        assertTrue(up(l, leaves, 3).m_60713_(Blocks.f_152471_));
        // The leaves stay, but the position read next to them now holds the asserted block.
        assertTrue(l.m_8055_(leaves.m_7494_()).m_60713_(Blocks.f_50083_));
    }

    @Test
    void stages4To5DecaySoilStoneAndConcrete() throws Exception {
        ServerLevel l = start(5);
        tick(l, 20); // stages 2-4 replayed over the top four blocks near the player, stage 5 sampled
        assertEquals(0, count(l, Blocks.f_50440_));
        // Two full layers, 2 × 1089, end up as the asserted soil.
        assertEquals(2 * 1089, count(l, Blocks.f_50493_));
        // An 8-block patch: x 20 to 23, z 20 to 21.
        for (int x = 20; x < 24; x++) for (int z = 20; z < 22; z++) set(l, x, 70, z, Blocks.f_50069_);
        up(l, new BlockPos(20, 70, 20), 4);
        assertEquals(1, count(l, Blocks.f_49994_));
        up(l, new BlockPos(22, 70, 20), 5);
        // The stage 5 update at (22,70,20) brings the count from 1 to 5.
        assertEquals(5, count(l, Blocks.f_49994_));
        BlockPos c = set(l, 25, 70, 25, Blocks.f_50542_);
        assertTrue(up(l, c, 4).m_60713_(Blocks.f_50506_));
        // The same block decays in two steps, once at stage 4 and again at stage 5.
        assertTrue(up(l, c, 5).m_60713_(Blocks.f_49992_));
    }

    @Test
    void stages6To8TurnGroundNetherlikeAndClearExposedBlocks() throws Exception {
        ServerLevel l = start(8);
        tick(l, 20);
        Set<Block> late = Set.of(Blocks.f_50730_, Blocks.f_152551_, Blocks.f_220843_, Blocks.f_50136_, Blocks.f_50450_, Blocks.f_50134_);
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++)
            assertTrue(late.contains(l.m_8055_(new BlockPos(x, 64, z)).m_60734_()), x + "," + z);
        assertTrue(up(l, set(l, 20, 70, 20, Blocks.f_50185_), 6).m_60795_());
        set(l, 22, 72, 20, Blocks.f_50069_);
        // With a block two above at y 72, the same stage 6 update leaves the block in place, while
        // the exposed copy was cleared to air.
        assertTrue(up(l, set(l, 22, 70, 20, Blocks.f_50185_), 6).m_60713_(Blocks.f_50185_));
    }

    @Test
    void stage9LavaWithForcedCatastrophe() throws Exception {
        ServerLevel l = start(9);
        // A 121 × 121 layer, 14641 blocks, so a catastrophe anywhere near the player lands on it.
        for (int x = -60; x <= 60; x++) for (int z = -60; z <= 60; z++) set(l, x, 64, z, Blocks.f_49991_);
        ApocData d = ApocData.get(l);
        d.debugBoostTick(l, RandomSource.create(new Random(9952187412L)), 12_000L); // its 10% roll hits
        assertEquals(0.01f, d.getEventChance(l));
        int i = 0;
        while (i++ < 400 && l.entities().stream().noneMatch(e -> e instanceof LightningBolt)) tick(l, 1);
        assertTrue(i < 400, "no catastrophe");
        boolean changed = count(l, Blocks.f_50137_) > 0;
        // The catastrophe counts as having left a mark if the asserted block appears anywhere or
        // any lava column at y 64 is now air.
        for (int x = -60; x <= 60; x++) for (int z = -60; z <= 60; z++) changed |= l.m_8055_(new BlockPos(x, 64, z)).m_60795_();
        assertTrue(changed, "catastrophe left no mark");
        // At stage 9 the block placed at (70,70,70), outside the lava layer, is turned into the
        // asserted block.
        assertTrue(up(l, set(l, 70, 70, 70, Blocks.f_50134_), 9).m_60713_(Blocks.f_49991_));
    }
}
