package com.zalsario;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

// This is the main class of the mod ZalsaRio.
// It is registered with Forge using the @Mod annotation and the MOD_ID "zalsario".
// The constructor registers the configuration file. Forge automatically loads the mod and its configuration on startup.

@Mod(ZalsaRio.MOD_ID)
public class ZalsaRio {
    public static final String MOD_ID = "zalsario";

    // Constructor that registers the mod's configuration.
    // Forge automatically loads the mod's configuration (TOML file) when the mod is loaded.
    public ZalsaRio() {
        // Register the mod's configuration so that it is automatically loaded at startup.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ZalsaRioConfig.SPEC);
    }
}
