package net.minecraftforge.common.util;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): lazy optional.

import java.util.Optional;
import java.util.function.*;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T value() {
        // A null from the supplier counts as absent and is asked for again on the next call,
        // whereas Forge throws for it.
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }
    public boolean isPresent() { return value() != null; }
    public void ifPresent(Consumer<? super T> consumer) { T v = value(); if (v != null) consumer.accept(v); }
    public Optional<T> resolve() { return Optional.ofNullable(value()); }
    public T orElse(T other) { T v = value(); return v != null ? v : other; }
}
