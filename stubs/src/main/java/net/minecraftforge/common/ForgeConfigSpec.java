package net.minecraftforge.common;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): TOML config spec.

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path file) {
        Config cfg = TomlFormat.newConfig();
        boolean clean = Files.exists(file);
        if (clean) try (Reader r = Files.newBufferedReader(file)) { cfg = new TomlParser().parse(r); } catch (Exception e) { clean = false; }
        for (ConfigValue<?> v : values) {
            Object raw;
            try { raw = cfg.get(v.path); } catch (RuntimeException e) { raw = null; }
            clean &= v.load(raw);
        }
        if (clean) return;
        Config out = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> v : values) out.set(v.path, v.get());
        try (Writer w = Files.newBufferedWriter(Files.createDirectories(file.toAbsolutePath().getParent()).resolve(file.getFileName()))) {
            new TomlWriter().write(out, w);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        private <V extends ConfigValue<?>> V add(V v) { values.add(v); return v; }
        private List<String> key(String name) { List<String> k = new ArrayList<>(path); k.add(name); return k; }
        public IntValue defineInRange(String name, int def, int min, int max) { return add(new IntValue(key(name), def, min, max)); }
        public DoubleValue defineInRange(String name, double def, double min, double max) { return add(new DoubleValue(key(name), def, min, max)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        private final T def;
        private final double min, max;
        private T value;

        ConfigValue(List<String> path, T def, double min, double max) { this.path = path; this.def = def; this.min = min; this.max = max; }
        /**
         * This gives the default before load has run, where Forge throws IllegalStateException for
         * a config that is not loaded yet.
         */
        public T get() { return value != null ? value : def; }
        T convert(double d) { return null; }
        // Any number is taken, corrected to the nearest bound when outside the range; anything else takes the default.
        // False when the file needs writing back.
        boolean load(Object raw) {
            if (!(raw instanceof Number n)) { value = null; return false; }
            double d = Math.max(min, Math.min(max, n.doubleValue()));
            value = convert(d);
            return d == n.doubleValue();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> p, int def, int min, int max) { super(p, def, min, max); }
        /**
         * A fractional value for an int setting, say 3.7 in range 0 to 10, is truncated to 3 and
         * the file is not rewritten, while Forge rejects a non-integer and restores the default.
         */
        Integer convert(double d) { return (int) d; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> p, double def, double min, double max) { super(p, def, min, max); }
        Double convert(double d) { return d; }
    }
}
