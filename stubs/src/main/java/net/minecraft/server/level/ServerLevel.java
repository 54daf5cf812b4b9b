// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /**
     * Each level makes its own server, unlike Minecraft's shared one.
     */
    private final MinecraftServer server = new MinecraftServer();

    public MinecraftServer getServer() { return server; }
    public MinecraftServer m_7654_() { return getServer(); }
}
