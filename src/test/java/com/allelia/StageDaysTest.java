/*
 * Checks the day-driven stage clock: starting a run with a Pandora's block, the advance at tick
 * 100 of a day, and the titles sent with it. crossDay, also used by RainPhaseTest, sets the clock
 * to one tick before a day's tick 100, runs one server tick, and returns "title / subtitle", or
 * null if no title went out. Other tests follow the stage to ClientState through login, respawn
 * and dimension change, and check that ApocData survives a save and reload. The last test checks
 * ApocData's clamping and advance rules without a server.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.client.ClientState;
import com.allelia.registry.ModBlocks;
import com.allelia.system.ApocData;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class StageDaysTest {
    /**
     * Placing the block at (0,65,2) starts a run at stage 1; clearing the sent packets lets later
     * reads see only new ones.
     */
    static ServerPlayer started() {
        ServerPlayer p = Main.start();
        p.m_284548_().placeBlock(new BlockPos(0, 65, 2), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p);
        p.f_8906_.sent.clear();
        return p;
    }

    // Jump to just before tick 100 of the given day (odd game time after the tick skips the stage rules), tick across it.
    static String crossDay(ServerPlayer p, long day) {
        ServerLevel level = p.m_284548_();
        // Example: day 3 gives day time 72099 and game time 72100, so the single tick crosses the
        // day's tick 100.
        level.setDayTime(day * 24000 + 99);
        level.setGameTime(day * 24000 + 100);
        // Clearing first means any packets found were sent by this tick alone.
        p.f_8906_.sent.clear();
        level.m_7654_().tickServer();
        List<Packet<?>> sent = p.f_8906_.sent;
        // No packets means the stage did not advance.
        if (sent.isEmpty()) return null;
        // An advance sends exactly three packets: a clear, a title and a subtitle.
        assertEquals(3, sent.size());
        assertInstanceOf(ClientboundClearTitlesPacket.class, sent.get(0));
        return ((ClientboundSetTitleTextPacket) sent.get(1)).text().getString() + " / "
                + ((ClientboundSetSubtitleTextPacket) sent.get(2)).text().getString();
    }

    @Test
    void daysAdvanceTheStageWithTitles() {
        ServerPlayer p = started();
        ServerLevel level = p.m_284548_();
        ApocData data = ApocData.get(level);
        // 99 ticks after the start leave stage 1; the 100th tick moves it to 2.
        for (int i = 0; i < 99; i++) level.m_7654_().tickServer();
        assertEquals(1, data.getStage());
        level.m_7654_().tickServer();
        assertEquals(2, data.getStage());
        assertEquals("Drought / Stage 2", ((ClientboundSetTitleTextPacket) p.f_8906_.sent.get(1)).text().getString() + " / "
                + ((ClientboundSetSubtitleTextPacket) p.f_8906_.sent.get(2)).text().getString());
        // Days 1 and 2 send nothing, so stage 2 lasts until day 3.
        assertNull(crossDay(p, 1));
        assertNull(crossDay(p, 2));
        assertEquals(2, data.getStage());
        assertEquals("Melting and Evaporation / Stage 3", crossDay(p, 3));
        assertNull(crossDay(p, 4));
        // Stage s arrives on day 3 × (s − 2); for example, stage 4 comes on day 6 and stage 8 on
        // day 18.
        for (int s = 4; s <= 8; s++) assertEquals("Stage " + s, crossDay(p, 3L * (s - 2)).split(" / ")[1]);
        assertEquals("Lava and Catastrophes / Stage 9", crossDay(p, 21));
        // Day 24 sends nothing, because stage 9 is the last.
        assertNull(crossDay(p, 24));
        assertEquals(9, data.getStage());
    }

    @Test
    void stageReachesTheClient() {
        // -7 is a value no sync sends, so the assertion proves that login wrote 0.
        ClientState.CURRENT_STAGE = -7;
        ServerPlayer p = Main.start();
        assertEquals(0, ClientState.CURRENT_STAGE);
        ServerLevel level = p.m_284548_();
        MinecraftServer server = level.m_7654_();
        level.placeBlock(new BlockPos(0, 65, 2), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p);
        // Twenty ticks are enough for stage 1 to reach the client.
        for (int i = 0; i < 20; i++) server.tickServer();
        assertEquals(1, ClientState.CURRENT_STAGE);
        ApocData.get(level).setStage(4);
        // Respawning resends the stage, which was changed directly to 4.
        server.respawn(p);
        assertEquals(4, ClientState.CURRENT_STAGE);
        ServerLevel nether = server.getLevel(ResourceKey.create(Level.DIMENSION, new ResourceLocation("the_nether")));
        server.changeDimension(p, nether);
        // In the Nether the client is told 0.
        assertEquals(0, ClientState.CURRENT_STAGE);
    }

    @Test
    void apocDataSurvivesSaveAndReload() {
        ServerPlayer p = started();
        ServerLevel level = p.m_284548_();
        ApocData data = ApocData.get(level);
        data.setStage(9);
        data.setStage9Announced(true);
        data.startRainPhase();
        data.setStopped(true);
        // Runs at most 1000 boost ticks, stopping once the event chance reaches 0.01; each tick
        // sets the game time to its own index.
        for (int t = 0; t < 1000 && data.getEventChance(level) < 0.01f; t++) {
            level.setGameTime(t);
            data.debugBoostTick(level, level.f_46441_, 1);
        }
        // The boost is expected to end 500 ticks after the current game time.
        long boostEnd = level.m_46467_() + 500;
        // The new server is built from the saved data, so everything read through it has been
        // reloaded.
        MinecraftServer reloaded = new MinecraftServer(level.m_7654_().saveAll());
        ServerLevel l2 = reloaded.overworld();
        ApocData d2 = ApocData.get(l2);
        // A different instance proves that the values below come from the save, not from shared
        // state.
        assertNotSame(data, d2);
        assertEquals(9, d2.getStage());
        assertTrue(d2.isStopped() && d2.isStage9Announced());
        // 30000 is the rain length set by startRainPhase, kept because no tick ran after it.
        assertEquals(30000, d2.getRainTicksRemaining());
        l2.setGameTime(boostEnd - 1);
        // The chance is still boosted one tick before the end and back to 0.00001 from the end
        // tick on.
        assertEquals(0.01f, d2.getEventChance(l2));
        l2.setGameTime(boostEnd);
        assertEquals(0.00001f, d2.getEventChance(l2));
        // login into the reloaded world syncs the saved stage
        ClientState.CURRENT_STAGE = -7;
        ServerPlayer q = new ServerPlayer(l2, "Again");
        reloaded.placeNewPlayer(q);
        // Login into the reloaded world sends the saved stage 9.
        assertEquals(9, ClientState.CURRENT_STAGE);
    }

    @Test
    void apocDataRules() {
        ApocData d = new ApocData();
        // setStage clamps to the range -1..9: 12 becomes 9 and -5 becomes -1.
        d.setStage(12);
        assertEquals(9, d.getStage());
        d.setStage(-5);
        assertEquals(-1, d.getStage());
        d.setStage(0);
        d.setStopped(true);
        // startIfIdle does nothing while the run is stopped, and does nothing during rain either.
        d.startIfIdle();
        assertEquals(0, d.getStage());
        d.setStopped(false);
        d.startRainPhase();
        d.startIfIdle();
        assertEquals(0, d.getStage());

        ApocData a = new ApocData();
        // A fresh ApocData starts at stage 1.
        a.startIfIdle();
        assertEquals(1, a.getStage());
        a.setStopped(true);
        // A stopped run never advances, even at tick 100.
        assertFalse(a.tryDailyAdvance(100));
        a.setStopped(false);
        // Only time 100 advances the stage: 99 does not, and a second call at 100 after the
        // advance does not either.
        assertFalse(a.tryDailyAdvance(99));
        assertTrue(a.tryDailyAdvance(100));
        assertEquals(2, a.getStage());
        assertFalse(a.tryDailyAdvance(100));
        a.startRainPhase();
        // 72100 is day 3's tick 100, but no advance happens during rain.
        assertFalse(a.tryDailyAdvance(72100));
        assertEquals(2, a.getStage());
    }
}
