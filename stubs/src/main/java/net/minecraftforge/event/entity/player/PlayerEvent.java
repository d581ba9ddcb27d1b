package net.minecraftforge.event.entity.player;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): player events.

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent(Player player) { super(player); }
    public Player getEntity() { return (Player) super.getEntity(); }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        /**
         * endConquered is dropped, unlike Forge's isEndConquered().
         */
        public PlayerRespawnEvent(Player player, boolean endConquered) { super(player); }
    }

    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        /**
         * Drops from and to, unlike Forge's getFrom() and getTo().
         */
        public PlayerChangedDimensionEvent(Player player, ResourceKey<Level> from, ResourceKey<Level> to) { super(player); }
    }
}
