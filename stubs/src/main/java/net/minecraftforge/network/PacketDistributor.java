package net.minecraftforge.network;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): packet targets.

import java.util.*;
import java.util.function.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(s -> List.of(s.get()));
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(s -> {
        MinecraftServer server = MinecraftServer.current();
        return server == null ? List.of() : new ArrayList<>(server.getPlayers());
    });
    private final Function<Supplier<T>, List<ServerPlayer>> targets;

    private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> targets) { this.targets = targets; }
    public PacketTarget with(Supplier<T> arg) { return new PacketTarget(() -> targets.apply(arg)); }
    public PacketTarget noArg() { return with(() -> null); }

    /**
     * Forge's PacketTarget holds a packet sender, not a lazily computed player list as here.
     */
    public record PacketTarget(Supplier<List<ServerPlayer>> players) {}
}
