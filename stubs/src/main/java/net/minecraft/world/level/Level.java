// Stand-in for Minecraft's Level: block states by position, air elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * Ignores flags and returns nothing, unlike Minecraft's, which returns a boolean.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { states.put(pos, state); }

    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }
    public void m_7731_(BlockPos pos, BlockState state, int flags) { setBlock(pos, state, flags); }
}
