package net.minecraft.world.level.block.state.properties;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): true/false property.
import java.util.List;
public class BooleanProperty extends Property<Boolean> {
    public BooleanProperty(String name) { super(name, Boolean.class, List.of(true, false)); }
}
