/*
 * Drives the terraformer block through the same use call a right-click makes, and checks three
 * cases in order: it is refused at stages 0 and 1, it activates once the day tick brings stage 2,
 * and it is refused again while the rain runs. Each step relies on the world, stage and static
 * client state left by the step before it, so the assertions cannot be reordered.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.client.ClientState;
import com.allelia.network.ModNetworking;
import com.allelia.registry.ModBlocks;
import com.allelia.system.ApocData;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TerraformerTest {
    /**
     * Exact text expected after every refused use; any change to the block's message has to be
     * mirrored here.
     */
    static final String NO = "§cТерраформер можно активировать только с 2 по 9 стадию апокалипсиса!";

    // As the host does when a player right-clicks the block.
    static InteractionResult use(ServerPlayer p, BlockPos pos) {
        // Calls the block's use method with a hit on the top face at the block's centre: for (2,
        // 65, 2) that is (2.5, 66, 2.5).
        BlockState s = p.m_284548_().m_8055_(pos);
        return s.m_60734_().m_6227_(s, p.m_284548_(), pos, p, InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false));
    }

    /**
     * Newest chat message; it throws if the player has received none, so call it only after a use.
     */
    static String last(ServerPlayer p) { return p.messages.get(p.messages.size() - 1).getString(); }

    static List<LightningBolt> bolts(ServerLevel l) {
        // Only lightning bolts are kept, since activation is expected to spawn exactly four.
        return l.entities().stream().filter(e -> e instanceof LightningBolt).map(e -> (LightningBolt) e).toList();
    }

    @Test
    void usedAtStage2StartsTheRainForEveryClientOtherwiseRefuses() {
        ServerPlayer p = Main.start();
        ServerLevel level = p.m_284548_();
        ApocData data = ApocData.get(level);
        // The static client stage persists across tests in one JVM, so it is reset here. The later
        // check for -1 then shows the sync reached the client.
        ClientState.CURRENT_STAGE = 0;
        BlockPos t = new BlockPos(2, 65, 2);
        level.placeBlock(t, ModBlocks.TERRAFORMER.get().m_49966_(), p);

        assertEquals(InteractionResult.FAIL, use(p, t)); // stage 0
        assertEquals(NO, last(p));
        // Placing Pandora's block is what moves the stage from 0 to 1, as the next assertion
        // checks.
        level.placeBlock(new BlockPos(-3, 65, -3), ModBlocks.PANDORAS_BLOCK.get().m_49966_(), p);
        assertEquals(1, data.getStage());
        // Cleared so that last(p) can only return a message sent by the following use.
        p.messages.clear();
        assertEquals(InteractionResult.FAIL, use(p, t));
        assertEquals(NO, last(p));
        assertEquals(1, data.getStage());
        assertEquals(0, data.getRainTicksRemaining());
        assertTrue(bolts(level).isEmpty());

        // 24099 is one tick short of 24100, so a single server tick reaches the stage change.
        level.setDayTime(24099); // the next day's tick 100 brings stage 2
        level.m_7654_().tickServer();
        assertEquals(2, data.getStage());
        // A second player joins so that the stage packet can be counted once per player.
        level.m_7654_().placeNewPlayer(new ServerPlayer(level, "Friend"));
        int sent = ModNetworking.CHANNEL.sentCount();
        assertEquals(InteractionResult.CONSUME, use(p, t));
        assertEquals(sent + 2, ModNetworking.CHANNEL.sentCount()); // the stage to both players
        assertEquals("§aTerraformer активирован! Начался дождь очищения...", last(p));
        assertEquals(-1, data.getStage());
        assertEquals(30000, data.getRainTicksRemaining());
        assertEquals(-1, ClientState.CURRENT_STAGE);
        // Every bolt lands at the block's height and within 3 blocks of its centre (2.5, 2.5) on
        // both x and z.
        assertEquals(4, bolts(level).size());
        for (LightningBolt b : bolts(level)) {
            assertEquals(65, b.m_20186_());
            assertTrue(Math.abs(b.m_20185_() - 2.5) <= 3 && Math.abs(b.m_20189_() - 2.5) <= 3);
        }

        // One tick lowers the rain counter from 30000 to 29999, and stage -1 keeps refusing use.
        level.m_7654_().tickServer();
        assertEquals(InteractionResult.FAIL, use(p, t)); // while it rains
        assertEquals(NO, last(p));
        assertEquals(-1, data.getStage());
        assertEquals(29999, data.getRainTicksRemaining());
    }
}
