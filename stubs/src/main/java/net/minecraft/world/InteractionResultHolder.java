package net.minecraft.world;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an interaction outcome with its object.

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;
    public InteractionResultHolder(InteractionResult result, T object) { this.result = result; this.object = object; }
    public InteractionResult getResult() { return result; }
    public T getObject() { return object; }
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(clientSide), object);
    }
}
