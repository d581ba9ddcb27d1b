/*
 * Builds one ForgeConfigSpec, COMMON_SPEC, in a static initializer. It holds seven range-checked
 * settings under a lava_events section: a radius range and power for the magma explosion, and
 * radius and depth ranges for the lava lake.
 */
package com.allelia.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class LavaConfig {
    public static final ForgeConfigSpec COMMON_SPEC;

    public static final ForgeConfigSpec.IntValue MAGMA_EXPLOSION_RADIUS_MIN;
    public static final ForgeConfigSpec.IntValue MAGMA_EXPLOSION_RADIUS_MAX;
    public static final ForgeConfigSpec.DoubleValue MAGMA_EXPLOSION_POWER;

    public static final ForgeConfigSpec.IntValue LAVA_LAKE_RADIUS_MIN;
    public static final ForgeConfigSpec.IntValue LAVA_LAKE_RADIUS_MAX;
    public static final ForgeConfigSpec.IntValue LAVA_LAKE_DEPTH_MIN;
    public static final ForgeConfigSpec.IntValue LAVA_LAKE_DEPTH_MAX;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("lava_events");

        // Each defineInRange takes a key, a default, a lower bound and an upper bound. For
        // example, magmaExplosionRadiusMin defaults to 2 and accepts 1 to 32, while its max
        // partner accepts 1 to 64, so each min and max is bounded separately.
        MAGMA_EXPLOSION_RADIUS_MIN = builder.defineInRange("magmaExplosionRadiusMin", 2, 1, 32);
        MAGMA_EXPLOSION_RADIUS_MAX = builder.defineInRange("magmaExplosionRadiusMax", 5, 1, 64);
        MAGMA_EXPLOSION_POWER = builder.defineInRange("magmaExplosionPower", 3.5, 0.1, 100.0);

        LAVA_LAKE_RADIUS_MIN = builder.defineInRange("lavaLakeRadiusMin", 100, 1, 256);
        LAVA_LAKE_RADIUS_MAX = builder.defineInRange("lavaLakeRadiusMax", 140, 1, 256);
        LAVA_LAKE_DEPTH_MIN = builder.defineInRange("lavaLakeDepthMin", 10, 1, 64);
        LAVA_LAKE_DEPTH_MAX = builder.defineInRange("lavaLakeDepthMax", 20, 1, 64);

        builder.pop();
        // build() runs after pop() and after all seven defines, so every value lands in
        // COMMON_SPEC.
        COMMON_SPEC = builder.build();
    }
}
