/*
 * Drives the purifying rain phase, and the erosion and growth rules that go with it, on a started
 * server. Seed 6 goes to both the level random and the test's own RandomSource, so the many-roll
 * loops come out the same on every run. The helpers set and read single blocks, count one block
 * type on one y layer, and call ErosionLogic.apply over and over at one position. The first test
 * brings a stage 9 world into rain through a Terraformer, ends the rain while the player is in the
 * Nether, and then checks the end message and a fresh restart. The other tests call ErosionLogic,
 * ApocWorldLogic.updateBlock and CustomBonemealEffect.grow directly and check the resulting
 * blocks.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.registry.ModBlocks;
import com.allelia.system.ApocData;
import com.allelia.system.ApocWorldLogic;
import com.allelia.system.CustomBonemealEffect;
import com.allelia.system.ErosionLogic;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;

class RainPhaseTest {
    ServerPlayer p;
    ServerLevel level;
    /**
     * Shared by erode and the direct update calls. Each call advances it, so results depend on how
     * many rolls came before.
     */
    RandomSource r = RandomSource.create(new Random(6));

    /**
     * Each test must call this first, because p and level stay null until it runs.
     */
    void start() throws Exception {
        p = Main.start();
        level = p.m_284548_();
        // Seeding the level's own random makes server ticks roll the same way each run.
        level.f_46441_.setSeed(6);
    }

    void set(int x, int y, int z, Block b) { level.m_7731_(new BlockPos(x, y, z), b.m_49966_(), 2); }
    Block at(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }
    /**
     * Counts only the entries stored in level.blocks() that sit at height y and match b.
     */
    long count(Block b, int y) { return level.blocks().entrySet().stream().filter(e -> e.getKey().m_123342_() == y && e.getValue().m_60713_(b)).count(); }
    /**
     * Repeats the erosion at one fixed position with the shared random; each call sees the blocks
     * left by the call before it.
     */
    void erode(int x, int y, int z, int times) { for (int i = 0; i < times; i++) ErosionLogic.apply(level, new BlockPos(x, y, z), r); }

    @Test
    void rainPurifiesOutsideAnchorsThenEndsForEveryPlayer() throws Exception {
        start();
        MinecraftServer server = level.m_7654_();
        ApocData data = ApocData.get(level);
        // Placing the block starts a run, and setStage(8) then puts it one day away from the last
        // stage.
        level.placeBlock(new BlockPos(0, 65, 0), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p);
        data.setStage(8);
        // Crossing day 3 advances stage 8 to 9 and sends that stage's title.
        assertEquals("Lava and Catastrophes / Stage 9", StageDaysTest.crossDay(p, 3));
        // Fills three layers over x and z from -16 to 16, which is 33 × 33 = 1089 columns per
        // layer.
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) {
            set(x, 64, z, Blocks.f_49991_);
            set(x, 63, z, Blocks.f_50450_);
            set(x, 62, z, Blocks.f_50137_);
        }
        // This block is the anchor that the assertions below check near its position.
        level.placeBlock(new BlockPos(-12, 65, -12), ModBlocks.BURNITE_BLOCK.get().m_49966_(), p);
        BlockPos t = new BlockPos(12, 65, 12);
        level.placeBlock(t, ModBlocks.TERRAFORMER.get().m_49966_(), p);
        TerraformerTest.use(p, t);

        // 400 ticks of rain must change each layer somewhere.
        for (int i = 0; i < 400; i++) server.tickServer();
        // Each count below 1000 of the 1089 placed means at least 90 blocks of that layer changed.
        assertTrue(count(Blocks.f_49991_, 64) < 1000 && count(Blocks.f_50450_, 63) < 1000 && count(Blocks.f_50137_, 62) < 1000);
        assertTrue(count(Blocks.f_49994_, 63) > 0 && count(Blocks.f_50493_, 64) > 0 && count(Blocks.f_50440_, 64) > 0);
        // (-14,63,-14) and (-12,62,-10) are both two blocks from the anchor at (-12,65,-12), and
        // they keep their original blocks.
        assertEquals(Blocks.f_50450_, at(-14, 63, -14)); // inside the anchor
        assertEquals(Blocks.f_50137_, at(-12, 62, -10));

        // The player waits in the Nether for the rain to run out, then comes back with a friend.
        ServerLevel nether = server.getLevel(ResourceKey.create(Level.DIMENSION, new ResourceLocation("the_nether")));
        // The loop stops with one rain tick left, so the final tick happens after the player is
        // back in the overworld with a second player.
        server.changeDimension(p, nether);
        while (data.getRainTicksRemaining() > 1) server.tickServer();
        // During the rain the stage reads -1.
        assertEquals(-1, data.getStage());
        server.changeDimension(p, level);
        ServerPlayer friend = new ServerPlayer(level, "Friend");
        server.placeNewPlayer(friend);
        // Records the message count so that the end message can be shown to arrive exactly once.
        int told = p.messages.size();
        server.tickServer();
        // The last rain tick sets the stage to 0 and marks the run stopped.
        assertEquals(0, data.getStage());
        assertTrue(data.isStopped());
        for (ServerPlayer sp : new ServerPlayer[] {p, friend})
            assertEquals("The purifying rain has ended", TerraformerTest.last(sp));
        // One new message for p, so the end is announced once and not repeated.
        assertEquals(told + 1, p.messages.size());
        // Crossing tick 100 of day 1 does not advance a stopped run.
        level.setDayTime(24099);
        server.tickServer();
        assertEquals(0, data.getStage());

        // A new Pandora's block restarts at stage 1 and clears the stopped flag.
        level.placeBlock(new BlockPos(3, 66, 3), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p);
        assertEquals(1, data.getStage());
        assertFalse(data.isStopped());
        data.setStage(8);
        // Day 6 is used because the clock has already passed earlier days.
        assertEquals("Lava and Catastrophes / Stage 9", StageDaysTest.crossDay(p, 6)); // the new run's stage 9
    }

    @Test
    void waterBesideSoilErodesItButWaterAboveDoesNotAndLeavesInWaterGo() throws Exception {
        start();
        set(5, 64, 6, Blocks.f_49990_);
        set(5, 65, 6, Blocks.f_152471_);
        // Water sits directly under (5,65,6); a single erosion call is enough to clear the block
        // placed there.
        erode(5, 65, 6, 1);
        assertEquals(Blocks.f_50016_, at(5, 65, 6));
        set(-5, 64, -5, Blocks.f_49990_);
        // (5,64,5) has the water at (5,64,6) beside it, while (-5,63,-5) has water only above it;
        // each position gets 100 calls.
        erode(5, 64, 5, 100);
        erode(-5, 63, -5, 100);
        assertEquals(Blocks.f_49992_, at(5, 64, 5));
        assertEquals(Blocks.f_50493_, at(-5, 63, -5));
    }

    @Test
    void aVentFormsOnlyUnderFourWater() throws Exception {
        start();
        // A 3 × 3 pool four blocks deep from y 60 to 63, built over flat ground rather than in a
        // dip.
        for (int x = 7; x <= 9; x++) for (int z = 7; z <= 9; z++) for (int y = 60; y <= 63; y++) set(x, y, z, Blocks.f_49990_); // a pool, no dip
        set(8, 59, 8, Blocks.f_50493_);
        // From (8,60,8) only y 61 to 63 hold water, three blocks, and 500 calls leave the block at
        // y 59 unchanged.
        erode(8, 60, 8, 500); // three above
        assertEquals(Blocks.f_50493_, at(8, 59, 8));
        set(8, 64, 8, Blocks.f_49990_);
        // The fourth water block at y 64 makes a vent possible; the loop stops as soon as one
        // appears, with 3000 calls at most.
        for (int i = 0; i < 3000 && at(8, 59, 8) != Blocks.f_50129_; i++) erode(8, 60, 8, 1);
        assertEquals(Blocks.f_50129_, at(8, 59, 8));
    }

    @Test
    void seafloorFallsWashesAwaySubsidesAndFillsThroughWater() throws Exception {
        start();
        // A 9 × 5 × 5 water volume for the seafloor cases.
        for (int x = -12; x <= -4; x++) for (int z = 4; z <= 8; z++) for (int y = 60; y <= 64; y++) set(x, y, z, Blocks.f_49990_);
        set(-10, 62, 6, Blocks.f_49992_);
        // Eroding from the surface above makes the placed block drop; the loop stops once y 62 no
        // longer holds it.
        for (int i = 0; i < 200 && at(-10, 62, 6) == Blocks.f_49992_; i++) erode(-10, 64, 6, 1);
        // The block has moved down one to y 61, and water has filled y 62.
        assertEquals(Blocks.f_49992_, at(-10, 61, 6));
        assertEquals(Blocks.f_49990_, at(-10, 62, 6));
        // 200 more calls wash the block away, so the whole column from 60 to 64 is water.
        erode(-10, 64, 6, 200);
        for (int y = 60; y <= 64; y++) assertEquals(Blocks.f_49990_, at(-10, y, 6));

        // A two-wide, two-high mound at x -6 and -5.
        for (int y = 60; y <= 61; y++) { set(-6, y, 6, Blocks.f_49992_); set(-5, y, 6, Blocks.f_49992_); }
        erode(-6, 64, 6, 200);
        // The mound subsides: its top at y 61 becomes water, y 60 keeps its block, and y 59 reads
        // as the asserted block.
        assertEquals(Blocks.f_49990_, at(-6, 61, 6));
        assertEquals(Blocks.f_49992_, at(-6, 60, 6));
        assertEquals(Blocks.f_50069_, at(-6, 59, 6));

        // Lays a two-block floor across the west part of the volume.
        for (int x = -12; x <= -8; x++) for (int z = 4; z <= 8; z++) for (int y = 60; y <= 61; y++) set(x, y, z, Blocks.f_49992_);
        // Clearing (-10,6) at y 60 and 61 carves the dip.
        for (int y = 60; y <= 61; y++) set(-10, y, 6, Blocks.f_49990_); // a dip two blocks deep
        erode(-10, 64, 6, 200);
        // Erosion fills the bottom of the dip first, leaving its upper half as water.
        assertEquals(Blocks.f_50069_, at(-10, 60, 6)); // filled from its floor
        assertEquals(Blocks.f_49990_, at(-10, 61, 6));
    }

    @Test
    void rainGrowsOnlyOnGrassWithAirAbove() throws Exception {
        start();
        // The rain phase is started directly, without a Terraformer.
        ApocData.get(level).startRainPhase();
        // Covers the half with x below 0 at y 65, leaving the other half open to the sky.
        for (int x = -16; x < 0; x++) for (int z = -16; z <= 16; z++) set(x, 65, z, Blocks.f_50652_);
        for (int i = 0; i < 5; i++)
            for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) ApocWorldLogic.updateBlock(level, new BlockPos(x, 64, z), r, -1);
        for (int x = -16; x < 0; x++) for (int z = -16; z <= 16; z++) {
            // Covered columns keep their y 64 block, and nothing grows up to y 66.
            assertEquals(Blocks.f_50440_, at(x, 64, z));
            assertEquals(Blocks.f_50016_, at(x, 66, z));
        }
        // The open half must grow something at y 64 and something at y 65.
        assertTrue(count(Blocks.f_152544_, 64) > 0);
        assertTrue(count(Blocks.f_50034_, 65) > 0);
    }

    @Test
    void vinesHangOnTheLeavesAndBudsGrowOnTheAmethyst() throws Exception {
        start();
        ApocData.get(level).startRainPhase();
        set(0, 70, 0, Blocks.f_152471_);
        // The loop stops once one block of the asserted kind appears at y 70, with at most 3000
        // updates.
        for (int i = 0; i < 3000 && count(Blocks.f_50191_, 70) == 0; i++) {
            ApocWorldLogic.updateBlock(level, new BlockPos(0, 70, 0), r, -1);
            for (Direction d : Direction.Plane.HORIZONTAL) // lichen must leave room for a vine
                if (level.m_8055_(new BlockPos(0, 70, 0).m_121945_(d)).m_60713_(Blocks.f_152475_)) set(d.sx, 70, d.sz, Blocks.f_50016_);
        }
        assertEquals(1, count(Blocks.f_50191_, 70));

        for (int i = 0; i < 200 && count(Blocks.f_152490_, 65) == 0; i++) {
            // Each round clears two layers over a 13 × 13 area so that the growth call always
            // starts from the same empty space.
            for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) for (int y = 65; y <= 66; y++) set(x, y, z, Blocks.f_50016_);
            CustomBonemealEffect.grow(level, new BlockPos(0, 64, 0), r);
        }
        // Finds any block of the asserted kind anywhere in the level and takes the neighbouring
        // position that is checked next.
        BlockPos a = level.blocks().entrySet().stream().filter(e -> e.getValue().m_60713_(Blocks.f_152490_)).findAny().get().getKey().m_7494_();
        assertEquals(Blocks.f_152492_.m_49966_().m_61124_(BlockStateProperties.f_61372_, Direction.UP), level.m_8055_(a));
    }
}
