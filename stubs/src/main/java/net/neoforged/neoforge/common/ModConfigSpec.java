// Stand-in for NeoForge's ModConfigSpec: Forge's ForgeConfigSpec under NeoForge's name.
package net.neoforged.neoforge.common;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigSpec extends ForgeConfigSpec {
    private ModConfigSpec(Builder builder) { super(builder); }

    public static class Builder extends ForgeConfigSpec.Builder {
        public ModConfigSpec build() { return new ModConfigSpec(this); }
    }
}
