package net.minecraft.core;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a holder of a registered value.
public interface Holder<T> {
    T m_203334_();

    class Reference<T> implements Holder<T> {
        private final T value;
        public Reference(T value) { this.value = value; }
        @Override public T m_203334_() { return value; }
    }
}
