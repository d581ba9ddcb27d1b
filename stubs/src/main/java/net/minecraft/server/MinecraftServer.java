package net.minecraft.server;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the integrated server: levels, players, commands.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
public class MinecraftServer {
    private static MinecraftServer current;
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<ResourceKey<Level>, Map<String, CompoundTag>> saved;
    private final Commands commands = new Commands();
    private ServerPlayer host; // the first player who joined: the one whose client runs in this JVM
    public MinecraftServer() { this(Map.of()); }
    public MinecraftServer(Map<ResourceKey<Level>, Map<String, CompoundTag>> saved) {
        this.saved = saved;
        current = this;
        getLevel(Level.f_46428_);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }
    public static MinecraftServer current() { return current; }
    public ServerLevel overworld() { return getLevel(Level.f_46428_); }
    /**
     * Creates a missing level on demand; the real method returns null for a dimension that has no
     * level.
     */
    public ServerLevel getLevel(ResourceKey<Level> dim) { return levels.computeIfAbsent(dim, d -> new ServerLevel(this, d, saved.getOrDefault(d, Map.of()))); }
    public Commands getCommands() { return commands; }
    public List<ServerPlayer> getPlayers() {
        List<ServerPlayer> out = new ArrayList<>();
        for (ServerLevel l : levels.values()) out.addAll(l.m_6907_());
        return out;
    }
    public boolean isHost(ServerPlayer p) { return p == host; }
    // The host owns a single-player world with cheats on (operator level 4); no one else is an operator.
    public int getProfilePermissions(ServerPlayer p) { return isHost(p) ? 4 : 0; }
    public void placeNewPlayer(ServerPlayer p) {
        if (host == null) host = p;
        ((ServerLevel) p.m_9236_()).addPlayer(p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
    }
    public void respawn(ServerPlayer p) { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p, false)); }
    public void changeDimension(ServerPlayer p, ServerLevel to) {
        ServerLevel from = (ServerLevel) p.m_9236_();
        from.removePlayer(p);
        p.setLevel(to);
        to.addPlayer(p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(p, from.m_46472_(), to.m_46472_()));
    }
    /**
     * No server tick event is posted here; Forge fires one before and after each real server tick.
     */
    public void tickServer() { for (ServerLevel l : new ArrayList<>(levels.values())) l.tick(); }
    /**
     * Returns the saved data in memory instead of writing it to disk as the real server does.
     */
    public Map<ResourceKey<Level>, Map<String, CompoundTag>> saveAll() {
        Map<ResourceKey<Level>, Map<String, CompoundTag>> out = new HashMap<>();
        levels.forEach((k, l) -> out.put(k, l.m_8895_().saveAll()));
        return out;
    }
}
