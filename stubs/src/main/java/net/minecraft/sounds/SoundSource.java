package net.minecraft.sounds;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): sound categories.

public enum SoundSource { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }
