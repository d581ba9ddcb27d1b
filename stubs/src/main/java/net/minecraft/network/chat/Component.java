package net.minecraft.network.chat;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a chat text: literal or translatable.

public interface Component {
    String getString();
    static MutableComponent m_237113_(String text) { return new MutableComponent(null, text); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, null); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, null, args); }
}
