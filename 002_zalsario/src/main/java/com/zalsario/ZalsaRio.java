package com.zalsario;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(ZalsaRio.MOD_ID)
public class ZalsaRio {
    public static final String MOD_ID = "zalsario";

    public ZalsaRio(IEventBus modEventBus, ModContainer modContainer) {
        // Registers the common config so ZalsaRioConfig values can be read once the file loads.
        modContainer.registerConfig(ModConfig.Type.COMMON, ZalsaRioConfig.SPEC);
    }
}
