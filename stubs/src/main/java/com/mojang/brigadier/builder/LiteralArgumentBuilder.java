package com.mojang.brigadier.builder;
// Stand-in for Brigadier (not the real thing): a literal command word with its children and what it runs.

import com.mojang.brigadier.Command;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
    private final String literal;
    private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;

    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    /**
     * A child whose word is already present replaces the earlier one here; Brigadier merges the
     * two nodes instead.
     */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.put(child.literal, child); return this; }
    public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public boolean canUse(S source) { return requirement.test(source); }
    public String getLiteral() { return literal; }
    public Command<S> getCommand() { return command; }
    public LiteralArgumentBuilder<S> child(String word) { return children.get(word); }
}
