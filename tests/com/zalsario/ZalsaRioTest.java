package com.zalsario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Server;

// Both parts run these, each with its own mod.
class ZalsaRioTest {
    static final BlockState WALL_TORCH = new BlockState(Blocks.WALL_TORCH, Direction.WEST);
    @TempDir
    Path gameDir;
    String config;

    Server start(String values) throws Exception {
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("zalsario-common.toml");
        if (values != null) Files.writeString(file, "[general]\n" + values);
        Server server = new Server(gameDir);
        config = Files.readString(file);
        return server;
    }

    static BlockState at(Server server, int y, int z) { return server.level.getBlockState(new BlockPos(0, y, z)); }

    @Test
    void configFileIsCreatedAndCorrected() throws Exception {
        start(null);
        assertTrue(config.matches("#ZalsaRio Configuration\n\\[general]\n\t#Distance .*\n\tdistanceBetweenTorches = 8\n"
                + "\t#If true, .*\n\tplaceOnWalls = true\n"), config);
        String created = config;
        start("distanceBetweenTorches = 0\nplaceOnWalls = \"yes\"\n");
        assertEquals(created, config);
    }

    // Wall torches facing away from the east wall, 7 cells apart: the distance is measured to the break.
    @Test
    void tunnelGetsWallTorches() throws Exception {
        Server server = start(null);
        assertEquals(3, server.tunnel(8, 5).offhand.getCount());
        for (int z = 0; z < 8; z++) assertEquals(z % 7 == 0, at(server, 1, z).equals(WALL_TORCH));
    }

    // Edited config: floor torches. Then a break nearer than the distance places nothing, one at it a torch in the
    // eye cell, the feet's being taken. No torches, no torch.
    @Test
    void torchesFollowTheConfigAndTheFreeCell() throws Exception {
        Server server = start("distanceBetweenTorches = 4\nplaceOnWalls = false\n");
        server.tunnel(4, 5);
        for (int z = 0; z < 4; z++) assertEquals(z % 3 == 0, at(server, 1, z).block() == Blocks.TORCH);
        server = start("");
        Player player = server.tunnel(0, 3);
        server.dig(player, new BlockPos(0, 1, 1));
        server.dig(player, new BlockPos(0, 1, 7));
        assertEquals(2, player.offhand.getCount());
        server.dig(player, new BlockPos(0, 1, 8));
        assertEquals(1, player.offhand.getCount());
        assertEquals(WALL_TORCH, at(server, 2, 0));
        server = start(null);
        server.tunnel(1, 0);
        assertTrue(at(server, 1, 0).isAir());
    }
}
