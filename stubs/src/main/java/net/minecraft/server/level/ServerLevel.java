package net.minecraft.server.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the server side of a level; tick advances time, posts LevelTickEvent, ticks entities and block entities.
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    public int clearWeatherTime, weatherTime;
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dim, Map<String, CompoundTag> savedData) {
        super(dim, false);
        this.server = server;
        this.dataStorage = new DimensionDataStorage(savedData);
    }
    @Override public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearTime; this.weatherTime = weatherTime; this.raining = raining; this.thundering = thundering;
    }
    /**
     * Records the particle instead of sending it, and returns the requested count; the real method
     * returns how many players were sent it.
     */
    public <T extends ParticleOptions> int m_8767_(T p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record("particle", String.valueOf(p), x, y, z);
        return count;
    }
    @Override public List<ServerPlayer> m_6907_() { return entities().stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
    public void addPlayer(ServerPlayer p) { m_7967_(p); }
    public void removePlayer(ServerPlayer p) { removeEntity(p); }

    /**
     * Only time, entities and block entities advance here; weather, scheduled block ticks, random
     * ticks and spawning do not run as in the real level.
     */
    public void tick() {
        gameTime++;
        dayTime++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this, () -> true));
        for (Entity e : new ArrayList<>(entities())) if (!e.isRemoved()) e.m_8119_();
        for (BlockEntity be : new ArrayList<>(blockEntities().values())) tickBlockEntity(be);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this, () -> true));
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void tickBlockEntity(BlockEntity be) {
        BlockPos p = be.getBlockPos();
        BlockState s = m_8055_(p);
        if (getBlockEntity(p) != be || !(s.m_60734_() instanceof EntityBlock eb)) return;
        BlockEntityTicker t = eb.m_142354_(this, s, be.getType());
        if (t != null) t.tick(this, p, s, be);
    }
}
