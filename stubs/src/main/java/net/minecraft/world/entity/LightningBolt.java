package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a lightning bolt that lights its block and vanishes.

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    @Override public void m_8119_() {
        super.m_8119_();
        if (level.f_46443_) return;
        if (f_19797_ == 1) {
            BlockPos p = m_20183_();
            BlockState fire = Blocks.f_50083_.m_49966_();
            if (level.m_46859_(p) && fire.m_60710_(level, p)) level.m_7731_(p, fire, 3);
        }
        if (f_19797_ >= 3) m_146870_();
    }
}
