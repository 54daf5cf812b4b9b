// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import standin.Server;

public record ModContainer(Server server) {
    /**
     * Loads the file at once, unlike NeoForge.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { server.registerConfig(type, spec); }
}
