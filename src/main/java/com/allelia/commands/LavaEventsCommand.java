/*
 * Registers a lava_events command tree with three literal branches: now, magma and lake. Each
 * branch takes the ServerPlayer from the command source and passes player.m_284548_() and that
 * player to LavaDisasters. The now branch calls triggerMagmaExplosion and then triggerLavaLake,
 * while the other two call one each. Every branch then sends a fixed text message through the
 * source and returns 1.
 */
package com.allelia.commands;

import com.allelia.system.LavaDisasters;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class LavaEventsCommand {
    /**
     * The three literals are siblings, so the word after lava_events picks exactly one branch for
     * each invocation.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("lava_events")
                        // Operators only (permission level 2), as for other commands that change the world.
                        .requires(src -> src.m_6761_(2))
                        // 1. Potągnąć oba na raz
                        .then(
                                Commands.m_82127_("now")
                                        .executes(ctx -> {
                                            // Every LavaDisasters call in this file gets the same
                                            // two arguments: the m_284548_() value of this
                                            // ServerPlayer, and the player itself.
                                            CommandSourceStack src = ctx.getSource();
                                            ServerPlayer player = src.m_81375_();
                                            // Magma Explosion
                                            LavaDisasters.triggerMagmaExplosion(player.m_284548_(), player);
                                            // Lava Lake
                                            LavaDisasters.triggerLavaLake(player.m_284548_(), player);
                                            // The text is handed over as a supplier, so the
                                            // Component is only built if the call asks for it. The
                                            // second argument is true in all three branches.
                                            src.m_288197_(() -> Component.m_237113_("Magma Explosion + Lava Lake triggered!"), true);
                                            // Brigadier uses the returned int as the command's
                                            // result, and this branch returns 1 whatever the
                                            // triggers did.
                                            return 1;
                                        })
                        )
                        // 2. Potągnąć tylko magma
                        .then(
                                Commands.m_82127_("magma")
                                        .executes(ctx -> {
                                            CommandSourceStack src = ctx.getSource();
                                            ServerPlayer player = src.m_81375_();
                                            LavaDisasters.triggerMagmaExplosion(player.m_284548_(), player);
                                            src.m_288197_(() -> Component.m_237113_("Magma Explosion triggered!"), true);
                                            return 1;
                                        })
                        )
                        // 3. Potągnąć tylko lavę
                        .then(
                                Commands.m_82127_("lake")
                                        .executes(ctx -> {
                                            CommandSourceStack src = ctx.getSource();
                                            ServerPlayer player = src.m_81375_();
                                            LavaDisasters.triggerLavaLake(player.m_284548_(), player);
                                            src.m_288197_(() -> Component.m_237113_("Lava Lake spawned!"), true);
                                            return 1;
                                        })
                        )
        );
    }
}
