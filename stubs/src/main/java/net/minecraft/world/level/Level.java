package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a level holding blocks, block entities, entities, time, weather; records sounds/particles/events/explosions.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.phys.AABB;
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(DIMENSION, new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Recorded> recorded = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final GameRules rules = new GameRules();
    protected long gameTime, dayTime;
    protected boolean raining, thundering;

    public record Recorded(String kind, String id, double x, double y, double z) {}
    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) { this.dimension = dimension; this.f_46443_ = isClientSide; }

    public void record(String kind, String id, double x, double y, double z) { recorded.add(new Recorded(kind, id, x, y, z)); }
    private static long col(int x, int z) { return ((long) x << 32) ^ (z & 0xffffffffL); }
    private TreeMap<Integer, BlockState> column(int x, int z) { return columns.getOrDefault(col(x, z), new TreeMap<>()); }

    /**
     * Any unset position, even one outside build height, gives air here; vanilla gives void air
     * outside the height range.
     */
    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    /**
     * Flags are ignored: there are no neighbour updates and the new block's placement hook is not
     * run, and a block entity already at pos stays even when the new block has none, where vanilla
     * removes it.
     */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        int y = pos.m_123342_();
        if (y < m_141937_() || y >= m_151558_()) return false;
        BlockPos p = pos.m_7949_();
        BlockState old = m_8055_(p);
        if (old == state) return false;
        long c = col(p.m_123341_(), p.m_123343_());
        if (state.m_60795_()) {
            blocks.remove(p);
            TreeMap<Integer, BlockState> m = columns.get(c);
            if (m != null && m.remove(y) != null && m.isEmpty()) columns.remove(c);
        } else {
            blocks.put(p, state);
            columns.computeIfAbsent(c, k -> new TreeMap<>()).put(y, state);
        }
        old.m_60734_().m_6810_(old, this, p, state, false);
        if (state.m_60734_() instanceof EntityBlock eb && !blockEntities.containsKey(p)) {
            BlockEntity be = eb.m_142194_(p, state);
            if (be != null) { be.setLevel(this); blockEntities.put(p, be); }
        }
        return true;
    }
    /**
     * Only a source fluid that has a block survives here; vanilla keeps the fluid's own block for
     * flowing fluid too.
     */
    @Override public boolean m_7471_(BlockPos pos, boolean isMoving) {
        Fluid f = m_6425_(pos).m_76152_();
        return m_7731_(pos, f.source instanceof FlowingFluid ff && ff.block != null && m_6425_(pos).m_76170_() ? ff.block.m_49966_() : Blocks.f_50016_.m_49966_(), 3);
    }
    public Map<BlockPos, BlockState> blocks() { return blocks; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
    public Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }

    @Override public int m_6924_(Heightmap.Types type, int x, int z) {
        for (Map.Entry<Integer, BlockState> e : column(x, z).descendingMap().entrySet()) if (type.counts(e.getValue())) return e.getKey() + 1;
        return m_141937_();
    }
    /**
     * Counts motion-blocking blocks at or above pos; vanilla tests for full sky light instead.
     */
    @Override public boolean m_45527_(BlockPos pos) {
        for (BlockState s : column(pos.m_123341_(), pos.m_123343_()).tailMap(pos.m_123342_(), true).values()) if (Heightmap.Types.MOTION_BLOCKING.counts(s)) return false;
        return true;
    }
    @Override public boolean m_46861_(BlockPos pos) {
        for (BlockState s : column(pos.m_123341_(), pos.m_123343_()).tailMap(pos.m_123342_(), true).values()) if (s.blocksMotion()) return false;
        return true;
    }
    @Override public boolean m_5776_() { return f_46443_; }
    /**
     * Gives the plain day fraction shifted by a quarter, so dayTime 12000 gives 0.25; vanilla
     * ignores partialTick and reshapes this fraction with a cosine term.
     */
    @Override public float m_46942_(float partialTick) { double d = (dayTime % 24000L + partialTick) / 24000.0 - 0.25; return (float) (d - Math.floor(d)); }

    public List<Entity> entities() { return entities; }
    public void removeEntity(Entity e) { entities.remove(e); }
    // Host: an entity places a block; the block is set, then the place event posted (a cancelled one is undone).
    public boolean placeBlock(BlockPos pos, BlockState state, Entity placer) {
        BlockState old = m_8055_(pos);
        m_7731_(pos, state, 3);
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.level.BlockEvent.EntityPlaceEvent(this, pos, state, placer))) return true;
        m_7731_(pos, old, 3);
        return false;
    }
    // Host: a water update at pos; flowing water beside 2+ water sources, over a solid block or source, becomes a source unless CreateFluidSourceEvent is denied.
    public boolean updateWater(BlockPos pos) {
        FlowingFluid w = net.minecraft.world.level.material.Fluids.WATER;
        int n = 0;
        for (net.minecraft.core.Direction d : net.minecraft.core.Direction.Plane.HORIZONTAL) if (m_6425_(pos.m_121945_(d)).m_164512_(w)) n++;
        FluidState f = m_6425_(pos);
        if (n < 2 || f.m_76152_().source != w || f.m_76170_() || !(m_8055_(pos.m_7495_()).blocksMotion() || m_6425_(pos.m_7495_()).m_164512_(w))) return false;
        net.minecraftforge.event.level.BlockEvent.CreateFluidSourceEvent e = new net.minecraftforge.event.level.BlockEvent.CreateFluidSourceEvent(this, pos, m_8055_(pos));
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(e);
        return e.getResult() != net.minecraftforge.eventbus.api.Event.Result.DENY && m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
    }
    @Override public boolean m_7967_(Entity e) { if (!entities.contains(e)) entities.add(e); return true; }
    @Override public List<? extends Player> m_6907_() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    /**
     * Tests each entity's position, where vanilla tests its bounding box, so an entity that
     * reaches into the box from outside is missed.
     */
    @Override public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.isRemoved() && box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())) out.add(type.cast(e));
        return out;
    }

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setGameTime(long t) { gameTime = t; }
    public void setDayTime(long t) { dayTime = t; }
    public GameRules m_46469_() { return rules; }
    public boolean m_46470_() { return thundering; }
    public boolean m_46471_() { return raining; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override public RandomSource m_213780_() { return f_46441_; }
    @Override public MinecraftServer m_7654_() { return null; }

    @Override public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        record("sound", String.valueOf(sound), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
    }
    @Override public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { record("particle", String.valueOf(p), x, y, z); }
    @Override public void m_46796_(int type, BlockPos pos, int data) { record("levelEvent", String.valueOf(type), pos.m_123341_(), pos.m_123342_(), pos.m_123343_()); }
    /**
     * Scheduled fluid ticks are dropped.
     */
    @Override public void m_186469_(BlockPos pos, Fluid fluid, int delay) {}

    /**
     * Runs one sphere-and-resistance test per block; vanilla casts rays, hurts entities and drops
     * items.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction how) {
        Explosion ex = new Explosion(source, x, y, z, radius, how);
        record("explosion", how + ":" + radius, x, y, z);
        if (how == ExplosionInteraction.NONE || f_46443_) return ex;
        int r = (int) Math.ceil(radius), bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
        for (int dx = -r; dx <= r; dx++) for (int dy = -r; dy <= r; dy++) for (int dz = -r; dz <= r; dz++) {
            BlockPos p = new BlockPos(bx + dx, by + dy, bz + dz);
            double ox = p.m_123341_() + 0.5 - x, oy = p.m_123342_() + 0.5 - y, oz = p.m_123343_() + 0.5 - z;
            BlockState s = m_8055_(p);
            if (ox * ox + oy * oy + oz * oz <= radius * radius && !s.m_60795_() && (s.m_60734_().props().explosionResistance + 0.3f) * 0.3f < radius) ex.broken.add(p);
        }
        for (BlockPos p : ex.broken) m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
        return ex;
    }
}
