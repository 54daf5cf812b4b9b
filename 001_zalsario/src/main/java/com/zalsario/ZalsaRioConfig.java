package com.zalsario;

import net.minecraftforge.common.ForgeConfigSpec;

// This class defines the configuration for the mod called ZalsaRio.
// It uses ForgeConfigSpec to create a config file so users can change settings such as the distance between automatic torch placements and whether torches should preferably be mounted on walls.
// This file is loaded and applied automatically by Forge when the mod starts.

public class ZalsaRioConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.IntValue DISTANCE_BETWEEN_TORCHES;
    public static final ForgeConfigSpec.BooleanValue PLACE_ON_WALLS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Every push needs a matching pop so both keys sit under the general section.
        builder.comment("ZalsaRio Configuration").push("general");

        // Forge keeps this within 1 to 64; the event handler compares it against the distance
        // since the last placement.
        DISTANCE_BETWEEN_TORCHES = builder
                .comment("Distance in blocks between automatic torch placements (min 1, max 64)")
                .defineInRange("distanceBetweenTorches", 8, 1, 64);

        PLACE_ON_WALLS = builder
                .comment("If true, torches are preferably placed on walls; otherwise only on the floor")
                .define("placeOnWalls", true);

        builder.pop();
        // Built only after pop; this is the spec the main class registers.
        SPEC = builder.build();
    }
}
