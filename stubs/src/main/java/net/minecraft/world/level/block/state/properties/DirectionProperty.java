package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): direction property.
import java.util.List;
import net.minecraft.core.Direction;
public class DirectionProperty extends EnumProperty<Direction> {
    public DirectionProperty(String name, Direction... dirs) { super(name, Direction.class, List.of(dirs)); }
}
