/*
 * Checks the /lava_events command: the magma blast leaves a lava disk, the lake subcommand builds
 * a lava lake with a wall of f_50137_ around its edge, and "now" does both. Unknown or incomplete
 * subcommands and non-operators fail with no changes, and values in the common config file set the
 * blast's power and disk radius. Each test restarts the world with a grass floor, runs the command
 * as the player and reads the level's blocks and recorded blasts.
 */
package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LavaEventsTest {
    ServerPlayer p;
    ServerLevel level;

    // Main's world, with grass under everywhere the lake can reach (up to 32 off, radius 20).
    void start() {
        p = Main.start();
        level = p.m_284548_();
        for (int x = -56; x <= 56; x++) for (int z = -56; z <= 56; z++) level.m_7731_(new BlockPos(x, 64, z), Blocks.f_50440_.m_49966_(), 2);
    }

    /**
     * Runs the line as the player and returns the command's result; when told is not null, the
     * player's last message must equal it.
     */
    int run(String line, String told) {
        int n = level.m_7654_().getCommands().performPrefixedCommand(p.createCommandSourceStack(), line);
        String last = p.messages.get(p.messages.size() - 1).getString();
        if (told != null) assertEquals(told, last);
        return n;
    }

    /**
     * Every position in the level's block map whose block is b.
     */
    Set<BlockPos> all(Block b) {
        return level.blocks().entrySet().stream().filter(e -> e.getValue().m_60734_() == b).map(Map.Entry::getKey).collect(Collectors.toSet());
    }

    List<Level.Recorded> blasts() { return level.recorded.stream().filter(r -> r.kind().equals("explosion")).toList(); }

    // The one blast on the surface near the player, of this power; the lava is a disk around it at y=64. Gives the disk's radius.
    int magma(String power) {
        assertEquals(1, blasts().size());
        Level.Recorded e = blasts().get(0);
        assertEquals("BLOCK:" + power, e.id());
        assertEquals(64.5, e.y());
        // The blast's x and z floored to block coordinates give the disk centre, which must be
        // within 16 blocks of the origin.
        int x = (int) Math.floor(e.x()), z = (int) Math.floor(e.z());
        assertTrue(Math.abs(x) <= 16 && Math.abs(z) <= 16);
        Set<BlockPos> lava = all(Blocks.f_49991_);
        // The radius is the largest x distance of any lava block from the centre; the exact disk
        // of that radius is rebuilt and must equal the lava set, e.g. r = 3 gives 29 positions.
        int r = lava.stream().mapToInt(q -> Math.abs(q.m_123341_() - x)).max().getAsInt();
        Set<BlockPos> disk = new HashSet<>();
        for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) if (dx * dx + dz * dz <= r * r) disk.add(new BlockPos(x + dx, 64, z + dz));
        assertEquals(disk, lava);
        return r;
    }

    // J20: each subcommand typed by the player changes the world as LavaDisasters says and tells the player.
    @Test
    void magmaLakeAndNow() {
        start();
        assertEquals(1, run("/lava_events magma", "Magma Explosion triggered!"));
        int r = magma("3.5");
        assertTrue(r >= 2 && r <= 5);

        start();
        run("/lava_events lake", "Lava Lake spawned!");
        assertTrue(blasts().isEmpty());
        Set<BlockPos> lava = all(Blocks.f_49991_);
        IntSummaryStatistics xs = lava.stream().mapToInt(BlockPos::m_123341_).summaryStatistics();
        IntSummaryStatistics zs = lava.stream().mapToInt(BlockPos::m_123343_).summaryStatistics();
        // The lake has radius 20, so its centre is 20 past the smallest x and z that hold lava.
        int cx = xs.getMin() + 20, cz = zs.getMin() + 20;
        assertEquals(cx + 20, xs.getMax());
        assertEquals(cz + 20, zs.getMax());
        assertTrue(Math.abs(cx) <= 32 && Math.abs(cz) <= 32);
        Set<BlockPos> wall = new HashSet<>(), columns = new HashSet<>();
        for (BlockPos q : lava) {
            int dx = q.m_123341_() - cx, dz = q.m_123343_() - cz;
            // 400 is 20 squared; every lava block lies inside that circle and between y = 62 and
            // 67.
            assertTrue(dx * dx + dz * dz <= 400 && q.m_123342_() >= 62 && q.m_123342_() <= 67, q::toString);
            // Each column holds at most one lava block.
            assertTrue(columns.add(new BlockPos(q.m_123341_(), 0, q.m_123343_())));
            // Columns at distance 18 or more (324 = 18 squared) form the outer ring, and each gets
            // 32 blocks of f_50137_ stacked above it.
            if (dx * dx + dz * dz >= 324) for (int dy = 1; dy <= 32; dy++) wall.add(q.m_6625_(dy));
        }
        assertEquals(1257, columns.size());
        assertEquals(wall, all(Blocks.f_50137_));

        start();
        run("/lava_events now", "Magma Explosion + Lava Lake triggered!");
        assertEquals("BLOCK:3.5", blasts().get(0).id());
        // "now" gives the 3.5 blast plus a lake, so there are more than 1257 lava blocks and some
        // f_50137_.
        assertTrue(all(Blocks.f_49991_).size() > 1257 && !all(Blocks.f_50137_).isEmpty());
    }

    // J20: an unknown or incomplete subcommand, or any from a player who is not an operator, fails with an error and changes nothing.
    @Test
    void unknownSubcommandOrNonOperatorFails() {
        start();
        ServerPlayer friend = new ServerPlayer(level, "Friend");
        level.m_7654_().placeNewPlayer(friend);
        Map<BlockPos, BlockState> before = new HashMap<>(level.blocks());
        int recorded = level.recorded.size();
        // Each bad line returns 0 and adds one message that does not contain "triggered".
        for (String line : List.of("/lava_events boom", "/lava_events")) {
            int told = p.messages.size();
            assertEquals(0, run(line, null));
            assertEquals(told + 1, p.messages.size());
            assertFalse(p.messages.get(told).getString().contains("triggered"));
        }
        // The second player was never made an operator, so the command is not known to them.
        p = friend;
        assertEquals(0, run("/lava_events now", "Unknown or incomplete command: lava_events now"));
        // The block map and the record count are unchanged after all three failures.
        assertEquals(before, level.blocks());
        assertEquals(recorded, level.recorded.size());
    }

    // J21: lava_events values in config/allelia-common.toml set the blast's power and the lava disk's radius.
    @Test
    void configSetsPowerAndRadius(@TempDir Path dir) throws Exception {
        start();
        Files.writeString(dir.resolve("allelia-common.toml"),
                "[lava_events]\nmagmaExplosionRadiusMin = 7\nmagmaExplosionRadiusMax = 7\nmagmaExplosionPower = 9.0\n");
        Path old = FMLPaths.CONFIGDIR.configDir;
        try {
            FMLPaths.CONFIGDIR.configDir = dir;
            ModLoader.get().loadConfigs();
            run("/lava_events magma", "Magma Explosion triggered!");
            assertEquals(7, magma("9.0"));
        } finally {
            // Reloads configs from a subdirectory with no written file, then restores the original
            // path, so the 7 and 9.0 values do not remain loaded for later tests.
            FMLPaths.CONFIGDIR.configDir = dir.resolve("defaults");
            ModLoader.get().loadConfigs();
            FMLPaths.CONFIGDIR.configDir = old;
        }
    }
}
