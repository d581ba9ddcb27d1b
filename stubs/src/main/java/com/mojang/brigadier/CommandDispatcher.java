package com.mojang.brigadier;
// Stand-in for Brigadier (not the real thing): registered literal commands, run from a typed line.

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split("\\s+");
        LiteralArgumentBuilder<S> node = roots.get(words[0]);
        // a node whose requirement the source fails is not there for it
        if (node == null || !node.canUse(source)) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        for (int i = 1; i < words.length; i++) {
            node = node.child(words[i]);
            if (node == null || !node.canUse(source)) throw new CommandSyntaxException("Incorrect argument for command: " + words[i]);
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, input));
    }
}
