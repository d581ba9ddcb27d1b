package net.minecraftforge.eventbus.api;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): marks event listener methods.

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent {}
