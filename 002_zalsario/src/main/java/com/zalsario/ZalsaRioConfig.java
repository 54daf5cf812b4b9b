/*
 * Defines the mod's common config spec, with a torch spacing distance and a wall-placement switch,
 * both under the "general" section. The spec is built once in the static initializer, so every
 * value field is set before SPEC is read.
 */
package com.zalsario;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ZalsaRioConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue DISTANCE_BETWEEN_TORCHES;
    public static final ModConfigSpec.BooleanValue PLACE_ON_WALLS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.comment("ZalsaRio Configuration").push("general");
        // The value is clamped to 1..64 with a default of 8, so callers never see zero or a
        // negative spacing.
        DISTANCE_BETWEEN_TORCHES = builder
                .comment("Distance in blocks between automatic torch placements (min 1, max 64)")
                .defineInRange("distanceBetweenTorches", 8, 1, 64);
        PLACE_ON_WALLS = builder
                .comment("If true, torches are preferably placed on walls; otherwise only on the floor")
                .define("placeOnWalls", true);
        builder.pop();
        SPEC = builder.build();
    }
}
