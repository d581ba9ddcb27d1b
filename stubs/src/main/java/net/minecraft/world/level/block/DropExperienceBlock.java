package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a block that drops experience when mined.
import net.minecraft.util.valueproviders.IntProvider;
public class DropExperienceBlock extends Block {
    public final IntProvider xpRange;
    public DropExperienceBlock(Properties p, IntProvider xp) { super(p); xpRange = xp; }
}
