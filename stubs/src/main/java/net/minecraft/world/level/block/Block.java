// Stand-in for Minecraft's Block: a kind of block, sturdy on all faces or on none.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, boolean sturdy, boolean replaceable) {
    public BlockState defaultBlockState() { return new BlockState(this, null); }
    public BlockState m_49966_() { return defaultBlockState(); }

    public String toString() { return name; }
}
