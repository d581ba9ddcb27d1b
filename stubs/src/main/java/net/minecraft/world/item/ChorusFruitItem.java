package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): chorus fruit: after eating, moves the eater to a random open spot nearby.

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ChorusFruitItem extends Item {
    public ChorusFruitItem(Properties properties) { super(properties); }

    /**
     * Vanilla also plays a teleport sound, stops riding and gives players a 20-tick cooldown on
     * the fruit; this stub does none of these.
     */
    @Override public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity e) {
        ItemStack result = super.m_5922_(stack, level, e);
        if (level.f_46443_) return result;
        RandomSource r = level.f_46441_;
        int min = level.m_141937_();
        for (int i = 0; i < 16; i++) {
            double x = e.m_20185_() + (r.m_188500_() - 0.5) * 16, z = e.m_20189_() + (r.m_188500_() - 0.5) * 16;
            int y = Math.max(min, Math.min(level.m_151558_() - 2, e.m_146904_() + r.m_188503_(16) - 8));
            BlockPos p = new BlockPos((int) Math.floor(x), y, (int) Math.floor(z));
            while (p.m_123342_() > min && level.m_46859_(p.m_7495_())) p = p.m_7495_();
            if (!level.m_46859_(p.m_7495_()) && level.m_46859_(p) && level.m_46859_(p.m_7494_())) {
                e.m_6027_(x, p.m_123342_(), z);
                break;
            }
        }
        return result;
    }
}
