package net.minecraftforge.network;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): network context.

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        /**
         * Runs inline, unlike Forge's main-thread queue.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return CompletableFuture.completedFuture(null);
        }
        public void setPacketHandled(boolean handled) {}
    }
}
