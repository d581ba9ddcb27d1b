/*
 * Server-side checks for four stage features: a placed burnite block acting on the blocks around
 * it, evaporation and the end of new water sources by stage, stage-9 mob spawns limited to the
 * overworld on a 200-tick beat, and a fire whirl that burns, converts ground and despawns. Each
 * test builds a fresh level at a chosen stage, places blocks, advances game time and asserts on
 * block states or entities.
 */
package com.allelia;

import static com.allelia.StageRulesTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.allelia.entity.FireWhirlEntity;
import com.allelia.registry.ModBlocks;
import com.allelia.registry.ModEntities;
import com.allelia.system.ApocData;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

// J12 burnite anchors, J14 water sources, J18 stage-9 spawns, J19 the fire whirl on the server.
class AnchorSpawnWhirlTest {
    /**
     * Short BlockPos builder used by every test here.
     */
    static BlockPos p(int x, int y, int z) { return new BlockPos(x, y, z); }

    @Test
    void placedBurniteBlockAnchorsItsCube() throws Exception {
        ServerLevel l = start(5);
        BlockPos a = p(0, 65, 0);
        // Placed through placeBlock with the first entry of l.m_6907_() as the placer, rather than
        // set directly, so the anchor is registered by the placement path.
        l.placeBlock(a, ModBlocks.BURNITE_BLOCK.get().m_49966_(), l.m_6907_().get(0));
        set(l, 3, 54, 0, Blocks.f_50083_);
        set(l, 3, 55, 0, Blocks.f_49991_);
        set(l, 13, 55, 0, Blocks.f_49991_);
        tick(l, 40); // layer y-11 of the cube at game time 40
        assertTrue(l.m_8055_(p(3, 54, 0)).m_60795_());
        assertTrue(l.m_8055_(p(3, 55, 0)).m_60713_(Blocks.f_49991_));
        // After 80 ticks in all, the f_49991_ at x=3 has become f_50080_, while the one at x=13
        // stays, so x=13 lies outside the cube's reach.
        tick(l, 40);
        assertTrue(l.m_8055_(p(3, 55, 0)).m_60713_(Blocks.f_50080_));
        assertTrue(l.m_8055_(p(13, 55, 0)).m_60713_(Blocks.f_49991_));
        // A second level in the same session: its f_49991_ at the same spot must stay, so the
        // anchor belongs only to the level it was placed in.
        ServerLevel other = start(5); // another world, loaded in the same session
        set(other, 3, 55, 0, Blocks.f_49991_);
        tick(other, 80);
        assertTrue(other.m_8055_(p(3, 55, 0)).m_60713_(Blocks.f_49991_), "the last world's anchor");
        assertTrue(l.m_8055_(p(5, 64, 5)).m_60713_(Blocks.f_50440_), "grass inside the anchor changed");
        assertFalse(l.m_8055_(p(16, 64, 16)).m_60713_(Blocks.f_50440_), "grass outside the anchor kept");
        // Flag 3 replaces the anchor with f_50016_; after that, running up() to stage 5 makes
        // (5,64,5) lose f_50440_, which it kept while the anchor stood.
        l.m_7731_(a, Blocks.f_50016_.m_49966_(), 3); // broken
        assertFalse(up(l, p(5, 64, 5), 5).m_60713_(Blocks.f_50440_));
    }

    @Test
    void evaporationSpreadsWithStage() throws Exception {
        ServerLevel l = start(0);
        // Blocks removed from the refilled 5x5 sheet at stages 3, 4 and 5: 1, 4 and 9, so at stage
        // 4 the count is 25 - 4 = 21.
        int[] gone = {1, 4, 9};
        for (int st = 3; st <= 6; st++) {
            for (int x = 3; x <= 7; x++) for (int z = 3; z <= 7; z++) set(l, x, 65, z, Blocks.f_49990_);
            // At stage 6 two f_50069_ blocks at y=67 and y=69 stand over the centre, and the
            // expected loss is 0, so the cover stops evaporation there.
            if (st == 6) for (int y = 67; y <= 69; y += 2) set(l, 5, y, 5, Blocks.f_50069_);
            up(l, p(5, 65, 5), st);
            assertEquals(25 - (st < 6 ? gone[st - 3] : 0), count(l, Blocks.f_49990_), "stage " + st);
        }
    }

    @Test
    void noNewWaterSourceFromStage3() throws Exception {
        for (int st = 2; st <= 3; st++) {
            ServerLevel l = start(st);
            set(l, 0, 65, -1, Blocks.f_49990_);
            set(l, 0, 65, 1, Blocks.f_49990_);
            BlockPos f = p(0, 65, 0);
            // A non-source block (LiquidBlock.f_54688_ = 1) sits between two source blocks;
            // updateWater turns it into a source only at stage 2, not at stage 3.
            l.m_7731_(f, Blocks.f_49990_.m_49966_().m_61124_(net.minecraft.world.level.block.LiquidBlock.f_54688_, 1), 3);
            assertEquals(st == 2, l.updateWater(f));
            assertEquals(st == 2, l.m_6425_(f).m_76170_());
        }
    }

    @Test
    void stage9SpawnsOnlyInTheOverworldEvery200Ticks() throws Exception {
        ServerLevel l = start(9);
        // The nether level also gets a player and stage 9, so only the dimension differs between
        // the two levels.
        ServerLevel n = l.m_7654_().getLevel(ResourceKey.create(Level.DIMENSION, new ResourceLocation("the_nether")));
        ServerPlayer q = new ServerPlayer(n, "Q");
        l.m_7654_().placeNewPlayer(q);
        ApocData.get(n).setStage(9);
        // Game time 180 makes tick 200 fall inside the loop: no mob before it, exactly one from
        // 200 to 220, since the next spawn would be at 400.
        l.setGameTime(180);
        n.setGameTime(180);
        for (int t = 181; t <= 220; t++) {
            tick(l, 1);
            assertEquals(t < 200 ? 0 : 1, l.entities().stream().filter(e -> e instanceof Mob).count(), "tick " + t);
            assertEquals(0, n.entities().stream().filter(e -> e instanceof Mob).count());
        }
        Mob m = (Mob) l.entities().stream().filter(e -> e instanceof Mob).findFirst().get();
        // The one spawned mob lies within 61 blocks of the origin on both x and z.
        assertTrue(Math.abs(m.m_20185_()) <= 61 && Math.abs(m.m_20189_()) <= 61);
    }

    @Test
    void fireWhirlWandersBurnsConvertsGroundAndDespawns() throws Exception {
        ServerLevel l = start(0);
        assertEquals(9999.0, ModLoader.get().attributes().get(ModEntities.FIRE_WHIRL.get()).getValue(Attributes.f_22276_));
        for (int x = -16; x < 0; x++) for (int z = -16; z <= 16; z++) set(l, x, 64, z, Blocks.f_50080_);
        FireWhirlEntity w = ModEntities.FIRE_WHIRL.get().m_20615_(l);
        w.m_20035_(p(0, 65, 0), 0, 0);
        l.m_7967_(w);
        tick(l, 5);
        assertTrue(count(l, Blocks.f_50083_) > 0, "no fire");
        // m_6469_ returns false for this damage source and health stays at 20.
        assertFalse(w.m_6469_(new DamageSource(DamageTypes.f_268468_), 50));
        assertEquals(20, w.getHealth());
        int i = 0;
        while (i++ < 2400 && !w.isRemoved()) tick(l, 1);
        assertTrue(i > 195 && i < 2400 && !l.entities().contains(w), "lifetime " + i);
        // The whirl started at x = 0.5, so a different x shows it moved.
        assertNotEquals(0.5, w.m_20185_());
        assertTrue(count(l, Blocks.f_50450_) + count(l, Blocks.f_50730_) + count(l, Blocks.f_50353_) > 0);
        assertEquals(16 * 33, count(l, Blocks.f_50080_));
    }
}
