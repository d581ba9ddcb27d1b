package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): enum property.
import java.util.List;
public class EnumProperty<T extends Enum<T>> extends Property<T> {
    public EnumProperty(String name, Class<T> type, List<T> values) { super(name, type, values); }
    public EnumProperty(String name, Class<T> type) { this(name, type, List.of(type.getEnumConstants())); }
}
