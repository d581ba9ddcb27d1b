package net.minecraft.world;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the outcome of an interaction.

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
