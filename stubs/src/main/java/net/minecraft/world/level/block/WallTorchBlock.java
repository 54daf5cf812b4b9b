// Stand-in for Minecraft's WallTorchBlock.
package net.minecraft.world.level.block;

public class WallTorchBlock {
    public static final String FACING = "facing", f_58119_ = FACING;
}
