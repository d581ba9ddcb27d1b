package com.allelia.network;

import com.allelia.system.ModCapabilities;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries one charge value to the client and writes it into the local player's COOLANT_CHARGE
 * capability.
 */
public class CoolantSyncPacket {
    private final int charge;
    public CoolantSyncPacket(int charge){ this.charge=charge; }
    /**
     * Written as a fixed four-byte int; decode must read it back the same way.
     */
    public static void encode(CoolantSyncPacket msg, FriendlyByteBuf buf){ buf.writeInt(msg.charge); }
    public static CoolantSyncPacket decode(FriendlyByteBuf buf){ return new CoolantSyncPacket(buf.readInt()); }
    public static void handle(CoolantSyncPacket msg, Supplier<NetworkEvent.Context> ctx){
        // Wrapped in DistExecutor, as StageSyncPacket is, so the client's classes are touched only
        // on the client. The player keeps its own type, so a server never loads it to check it.
        ctx.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // Reads the client's own player, so this packet is only meaningful when sent to the
            // client.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // With no local player yet, the value is dropped rather than kept for later.
            if(player!=null){
                player.getCapability(ModCapabilities.COOLANT_CHARGE).ifPresent(c -> c.setCharge(msg.charge));
            }
        }));
        ctx.get().setPacketHandled(true);
    }
}
