package net.minecraftforge.fml.event.lifecycle;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): setup event; work runs now.

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
