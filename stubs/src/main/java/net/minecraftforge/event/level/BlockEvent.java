package net.minecraftforge.event.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block events.

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; this.state = state; }
    public LevelAccessor getLevel() { return level; }
    public BlockPos getPos() { return pos; }
    public BlockState getState() { return state; }

    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;
        public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed, Entity entity) { super(level, pos, placed); this.entity = entity; }
        public Entity getEntity() { return entity; }
        public BlockState getPlacedBlock() { return getState(); }
        public boolean isCancelable() { return true; }
    }

    public static class CreateFluidSourceEvent extends BlockEvent {
        public CreateFluidSourceEvent(Level level, BlockPos pos, BlockState state) { super(level, pos, state); }
        public boolean hasResult() { return true; }
    }
}
