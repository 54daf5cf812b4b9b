// Stand-in for Minecraft's BlockState: a block, with its facing (the one property here) where it has one.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, Direction facing) {
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean canBeReplaced() { return block.replaceable(); }
    public boolean isFaceSturdy(Level level, BlockPos pos, Direction face) { return block.sturdy(); }
    /**
     * Any property name sets facing on any block; Minecraft throws for a property the block lacks.
     */
    public BlockState setValue(String property, Direction value) { return new BlockState(block, value); }

    public boolean m_60795_() { return isAir(); }
    public boolean m_247087_() { return canBeReplaced(); }
    public boolean m_60783_(Level level, BlockPos pos, Direction face) { return isFaceSturdy(level, pos, face); }
    public BlockState m_61124_(String property, Direction value) { return setValue(property, value); }
}
