/*
 * A hard block that owns a BurniteBlockEntity and supplies its ticker. When the block is replaced
 * by a different block, it drops its position from the anchor sets that the entity keeps.
 */
package com.allelia.block;

import com.allelia.blockentity.BurniteBlockEntity;
import com.allelia.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BurniteBlock extends Block implements EntityBlock {
    public BurniteBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F).m_60918_(SoundType.f_56743_));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BurniteBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Gives a ticker only for the matching entity type, so the cast inside is valid. The
        // ticker is handed out on both sides, and tick itself returns at once on the client.
        return type == ModBlockEntities.BURNITE_BLOCK_ENTITY.get()
                ? (lvl, p, st, be) -> BurniteBlockEntity.tick(lvl, p, st, (BurniteBlockEntity) be)
                : null;
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        super.m_6810_(oldState, level, pos, newState, isMoving);
        // A state change within the same block keeps the anchor. The single-argument overload
        // removes the position from every level's set, and any Burnite still at that spot in
        // another level adds it back on its next tick.
        if (!oldState.m_60713_(newState.m_60734_())) {
            BurniteBlockEntity.removeAnchor(pos);
        }
    }
}
