package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): int range property.
import java.util.stream.IntStream;
public class IntegerProperty extends Property<Integer> {
    public IntegerProperty(String name, int min, int max) { super(name, Integer.class, IntStream.rangeClosed(min, max).boxed().toList()); }
}
