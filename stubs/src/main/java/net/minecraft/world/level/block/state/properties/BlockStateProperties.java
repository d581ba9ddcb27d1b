package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): shared state properties.
import net.minecraft.core.Direction;
public final class BlockStateProperties {
    public static final BooleanProperty f_61366_ = new BooleanProperty("up"), f_61367_ = new BooleanProperty("down"), f_61368_ = new BooleanProperty("north"),
            f_61369_ = new BooleanProperty("east"), f_61370_ = new BooleanProperty("south"), f_61371_ = new BooleanProperty("west"),
            WATERLOGGED = new BooleanProperty("waterlogged");
    public static final DirectionProperty f_61372_ = new DirectionProperty("facing", Direction.values()),
            HORIZONTAL_FACING = new DirectionProperty("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static BooleanProperty face(Direction d) {
        return switch (d) { case UP -> f_61366_; case DOWN -> f_61367_; case NORTH -> f_61368_; case EAST -> f_61369_; case SOUTH -> f_61370_; case WEST -> f_61371_; };
    }
    private BlockStateProperties() {}
}
