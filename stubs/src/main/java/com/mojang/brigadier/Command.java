package com.mojang.brigadier;
// Stand-in for Brigadier (not the real thing): what a command runs.

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
    int SINGLE_SUCCESS = 1;
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
