package net.minecraft.commands;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the server's command dispatcher.

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import net.minecraft.network.chat.Component;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }

    public int performPrefixedCommand(CommandSourceStack source, String line) {
        try {
            return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
        } catch (Exception e) {
            // Any exception sends its raw message here, while the game reports exceptions other
            // than syntax errors with a generic failure message.
            source.sendFailure(Component.m_237113_(String.valueOf(e.getMessage())));
            return 0;
        }
    }
}
