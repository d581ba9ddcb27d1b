package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): block reader with sky access.
import net.minecraft.core.BlockPos;
public interface BlockAndTintGetter extends BlockGetter {
    boolean m_45527_(BlockPos pos);
}
