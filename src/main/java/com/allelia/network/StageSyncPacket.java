/*
 * Carries one int stage, written by m_130130_ and read back by the matching m_130242_. On
 * handling, it stores the value in ClientState.CURRENT_STAGE from queued work that runs only on
 * Dist.CLIENT.
 */
package com.allelia.network;

import com.allelia.client.ClientState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class StageSyncPacket {
    public final int stage;
    public StageSyncPacket(int stage){ this.stage = stage; }

    public static void encode(StageSyncPacket msg, FriendlyByteBuf buf){ buf.m_130130_(msg.stage); }
    public static StageSyncPacket decode(FriendlyByteBuf buf){ return new StageSyncPacket(buf.m_130242_()); }
    public static void handle(StageSyncPacket msg, Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientState.CURRENT_STAGE = msg.stage));
        // Marked as handled right away; the store itself happens later, when the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
