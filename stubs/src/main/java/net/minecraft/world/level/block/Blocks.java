// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", false, true), STONE = new Block("stone", true, false);
    public static final Block TORCH = new Block("torch", false, false), f_50081_ = TORCH;
    public static final Block WALL_TORCH = new Block("wall_torch", false, false), f_50082_ = WALL_TORCH;
}
