// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction d) { return new BlockPos(x + d.x, y + d.y, z + d.z); }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public double distSqr(BlockPos o) { return (double) (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

    public BlockPos m_121945_(Direction d) { return relative(d); }
    public BlockPos m_7494_() { return above(); }
    public BlockPos m_7495_() { return below(); }
    public double m_123331_(BlockPos o) { return distSqr(o); }
}
