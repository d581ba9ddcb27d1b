package net.minecraftforge.network.simple;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): channel handled client side, for the host player's packets.

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Msg<M>(BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Msg<?>> messages = new HashMap<>();
    private int sent;

    public SimpleChannel(ResourceLocation name) {}

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (messages.putIfAbsent(type, new Msg<>(encoder, decoder, handler)) != null) throw new IllegalArgumentException("Duplicate " + type);
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Msg<M> m = (Msg<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered " + message.getClass());
        // Instead of sending, this decodes and runs the handler in place, and only for the host
        // player, whereas Forge writes the packet to each target's connection.
        for (ServerPlayer p : target.players().get()) {
            sent++;
            if (!p.m_284548_().m_7654_().isHost(p)) continue; // only the host's packets reach the one client
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            m.enc.accept(message, buf);
            NetworkEvent.Context ctx = new NetworkEvent.Context();
            m.handler.accept(m.dec.apply(buf), () -> ctx);
        }
    }

    public int sentCount() { return sent; }
}
