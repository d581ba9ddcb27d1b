/*
 * Checks what placing Pandora's block does: it moves the level to stage 1, changes a game rule and
 * the level flags, and, when a player places it, sends that player a title, gives nearby players
 * two effects, and records sounds, particles and a blast that breaks nothing. A second placement
 * after the start does nothing, and a non-player placement starts the stage silently.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.registry.ModBlocks;
import com.allelia.system.ApocData;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ApocalypseStartTest {
    /**
     * Stage 1, game rule f_46150_ off, and both m_46471_ and m_46470_ false.
     */
    static void assertStarted(ServerLevel level) {
        assertEquals(1, ApocData.get(level).getStage());
        assertFalse(level.m_46469_().m_46170_(GameRules.f_46150_).get());
        assertFalse(level.m_46471_() || level.m_46470_());
    }

    @Test
    void playerPlacingPandorasBlockStartsTheApocalypse() {
        ServerPlayer p = Main.start();
        ServerLevel level = p.m_284548_();
        // A second player 20 blocks along x from the placement, used to show the effects do not
        // reach that far.
        ServerPlayer far = new ServerPlayer(level, "Far");
        far.m_6034_(20.5, 65, 2.5);
        level.m_7654_().placeNewPlayer(far);
        level.m_8606_(0, 6000, true, true);
        BlockPos pos = new BlockPos(0, 65, 2);
        assertTrue(level.placeBlock(pos, ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p));
        assertStarted(level);
        List<Packet<?>> sent = p.f_8906_.sent;
        // Exactly three packets, in this order: clear titles, then title, then subtitle.
        assertEquals(3, sent.size());
        assertInstanceOf(ClientboundClearTitlesPacket.class, sent.get(0));
        assertEquals("Growth and Acceptance", ((ClientboundSetTitleTextPacket) sent.get(1)).text().getString());
        assertEquals("Stage 1", ((ClientboundSetSubtitleTextPacket) sent.get(2)).text().getString());
        assertTrue(p.m_21023_(MobEffects.f_19610_) && p.m_21023_(MobEffects.f_216964_));
        assertFalse(far.m_21023_(MobEffects.f_19610_) || far.m_21023_(MobEffects.f_216964_));
        List<String> rec = level.recorded.stream().map(r -> r.kind() + " " + r.id()).toList();
        assertTrue(rec.contains("sound minecraft:entity.wither.spawn") && rec.contains("sound minecraft:entity.ender_dragon.growl"));
        // 300 particle records, counted from the string form "kind id".
        assertEquals(300, rec.stream().filter(s -> s.startsWith("particle")).count());
        assertTrue(rec.contains("explosion NONE:2.0"));
        // the blast is harmless: the block and the ground under it stay
        assertSame(ModBlocks.PANDORAS_BLOCK.get(), level.m_8055_(pos).m_60734_());
        assertSame(Blocks.f_50440_, level.m_8055_(pos.m_7495_()).m_60734_());

        // Both records are cleared so the second placement is measured alone.
        sent.clear();
        level.recorded.clear();
        // Placing another block 17 blocks away leaves the stage at 1 and sends, records and
        // applies nothing, so the start happens only once.
        level.placeBlock(new BlockPos(19, 65, 2), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p);
        assertEquals(1, ApocData.get(level).getStage());
        assertTrue(sent.isEmpty() && level.recorded.isEmpty() && !far.m_21023_(MobEffects.f_19610_));
    }

    @Test
    void nonPlayerPlacementStartsWithoutTitle() {
        ServerPlayer p = Main.start();
        ServerLevel level = p.m_284548_();
        level.m_8606_(0, 6000, true, false);
        // Placed by an entity of type f_20452_ instead of a player: the stage still starts, but no
        // packets, records or effects follow.
        level.placeBlock(new BlockPos(0, 65, 2), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), EntityType.f_20452_.m_20615_(level));
        assertStarted(level);
        assertTrue(p.f_8906_.sent.isEmpty() && level.recorded.isEmpty() && !p.m_21023_(MobEffects.f_19610_));
    }
}
