package net.minecraft.world.level;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): game rules (values per level).
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;
public class GameRules {
    public static final Key<BooleanValue> f_46150_ = new Key<>("doWeatherCycle", () -> new BooleanValue(true));
    private final Map<Key<?>, Value<?>> values = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) { return (T) values.computeIfAbsent(key, k -> k.factory.get()); }

    public static final class Key<T extends Value<T>> {
        public final String id;
        private final Supplier<T> factory;
        public Key(String id, Supplier<T> factory) { this.id = id; this.factory = factory; }
        @Override public String toString() { return id; }
    }
    public abstract static class Value<T extends Value<T>> {
    }
    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;
        public BooleanValue(boolean v) { value = v; }
        public boolean get() { return value; }
        /**
         * The server argument is ignored and no change callback runs; vanilla passes the server to
         * the rule's callback.
         */
        public void m_46246_(boolean v, MinecraftServer server) { value = v; }
    }
}
