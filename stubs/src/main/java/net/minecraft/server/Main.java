package net.minecraft.server;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the start.

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike the real server entry point, this runs the given commands and tick counts on an
     * in-memory flat world, then prints the player's messages and a count of changed blocks by
     * block id.
     */
    public static void main(String[] args) {
        ServerPlayer player = start();
        ServerLevel level = player.m_284548_();
        MinecraftServer server = level.m_7654_();
        Map<BlockPos, BlockState> before = new HashMap<>(level.blocks());
        // exec:java splits at spaces: a line starts at "tick" or a "/" word
        List<String> lines = new ArrayList<>();
        for (String t : String.join(" ", args).trim().split("\\s+"))
            if (lines.isEmpty() || t.startsWith("/") || t.equals("tick")) lines.add(t);
            else lines.set(lines.size() - 1, lines.get(lines.size() - 1) + " " + t);
        for (String line : lines) {
            if (line.startsWith("/")) server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
            else if (line.matches("tick \\d+")) for (int i = Integer.parseInt(line.substring(5)); i > 0; i--) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                server.tickServer();
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            } else if (!line.isEmpty()) System.out.println("Unknown line: " + line);
        }
        System.out.println("The player was told:");
        for (Component c : player.messages) System.out.println("  " + c.getString());
        Set<BlockPos> all = new HashSet<>(before.keySet());
        all.addAll(level.blocks().keySet());
        Map<String, Integer> changed = new TreeMap<>();
        for (BlockPos p : all) {
            BlockState now = level.m_8055_(p);
            if (!now.equals(before.getOrDefault(p, Blocks.f_50016_.m_49966_())))
                changed.merge(String.valueOf(ForgeRegistries.BLOCKS.getKey(now.m_60734_())), 1, Integer::sum);
        }
        System.out.println("Blocks changed, by new block id:" + (changed.isEmpty() ? " none" : ""));
        changed.forEach((id, n) -> System.out.println("  " + id + ": " + n));
    }

    // The host's start: the mod loaded, one overworld with a flat patch of ground, one player logged in, the client beside it.
    public static ServerPlayer start() {
        ModLoader.get().loadMods();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.overworld();
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) for (int y = 56; y <= 64; y++)
            level.m_7731_(new BlockPos(x, y, z), (y == 64 ? Blocks.f_50440_ : y >= 60 ? Blocks.f_50493_ : Blocks.f_50069_).m_49966_(), 2);
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_6034_(0.5, 65, 0.5);
        server.placeNewPlayer(player);
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        mc.f_91074_.m_6034_(0.5, 65, 0.5);
        return player;
    }
}
