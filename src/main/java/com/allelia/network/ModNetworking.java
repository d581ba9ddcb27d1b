/*
 * Sets up the mod's one network channel, allelia:main, whose two version checks accept only the
 * exact string "1.0", and registers both sync packets on it.
 */
package com.allelia.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL = "1.0";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("allelia","main"),
            () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);
    /**
     * Hands out ids in call order: StageSyncPacket gets 0 and CoolantSyncPacket gets 1.
     */
    private static int packetId = 0;

    public static void register(){
        CHANNEL.registerMessage(packetId++, StageSyncPacket.class,
            StageSyncPacket::encode, StageSyncPacket::decode, StageSyncPacket::handle);
        CHANNEL.registerMessage(packetId++, CoolantSyncPacket.class,
            CoolantSyncPacket::encode, CoolantSyncPacket::decode, CoolantSyncPacket::handle);
    }
}
