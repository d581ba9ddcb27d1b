/*
 * A block that, when used on the server during apocalypse stages 2 through 9, switches the world
 * to the rain stage. It sets the stage to -1 in ApocData, starts the rain phase and broadcasts the
 * new stage to all clients. Then it plays sounds, spawns particles and strikes lightning around
 * the block. Use outside that stage range only sends the player an error message.
 */
package com.allelia.block;

import com.allelia.network.ModNetworking;
import com.allelia.network.StageSyncPacket;
import com.allelia.system.ApocData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PacketDistributor;

public class TerraformerBlock extends Block {

    public TerraformerBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283906_)
                .m_60913_(5.0F, 10.0F)
                .m_60918_(SoundType.f_56743_));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            ApocData data = ApocData.get(serverLevel);
            int stage = data.getStage();

            // The range is inclusive on both ends. Stage 1 or 10 is refused with FAIL, while stage
            // 2 or 9 goes ahead.
            if (stage < 2 || stage > 9) {
                player.m_213846_(Component.m_237113_("§cТерраформер можно активировать только с 2 по 9 стадию апокалипсиса!"));
                return InteractionResult.FAIL;
            }

            if (data.getStage() == -2) {
                return InteractionResult.FAIL;
            }

            data.setStage(-1); // устанавливаем стадию дождя
            data.startRainPhase(); // запускаем дождь

            // Clients learn the stage only from this packet, so every connected player receives
            // the -1 value.
            ModNetworking.CHANNEL.send(
                    PacketDistributor.ALL.noArg(),
                    new StageSyncPacket(-1)
            );


            serverLevel.m_5594_(null, pos, SoundEvents.f_11736_, SoundSource.BLOCKS, 1.0F, 1.0F);
            serverLevel.m_5594_(null, pos, SoundEvents.f_12563_, SoundSource.HOSTILE, 1.0F, 0.5F);

            // Each of the 60 passes picks one random point inside the unit cube just above the
            // block, from y+1 to y+2, and spawns both particle types there.
            for (int i = 0; i < 60; i++) {
                double dx = pos.m_123341_() + serverLevel.f_46441_.m_188500_();
                double dy = pos.m_123342_() + 1 + serverLevel.f_46441_.m_188500_();
                double dz = pos.m_123343_() + serverLevel.f_46441_.m_188500_();
                serverLevel.m_8767_(ParticleTypes.f_123810_, dx, dy, dz, 1, 0, 0, 0, 0.01);
                serverLevel.m_8767_(ParticleTypes.f_123745_, dx, dy, dz, 1, 0, 0, 0, 0.01);
            }

            RandomSource random = serverLevel.m_213780_();
            for (int i = 0; i < 4; i++) {
                // m_188503_(7) yields 0 to 6, so subtracting 3 gives an offset of -3 to 3. The
                // bolts land in a 7×7 square centred on the block at the block's own height, and
                // two bolts may share a spot.
                BlockPos strike = pos.m_7918_(random.m_188503_(7) - 3, 0, random.m_188503_(7) - 3);
                LightningBolt bolt = EntityType.f_20465_.m_20615_(serverLevel);
                if (bolt != null) {
                    // The 0.5 offsets place the bolt at the centre of the chosen block column.
                    bolt.m_6027_(strike.m_123341_() + 0.5, strike.m_123342_(), strike.m_123343_() + 0.5);
                    serverLevel.m_7967_(bolt);
                }
            }

            player.m_213846_(Component.m_237113_("§aTerraformer активирован! Начался дождь очищения..."));
        }

        // The client always returns from here, because the whole activation runs only for a
        // ServerLevel. The result is chosen from the client-side flag.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
