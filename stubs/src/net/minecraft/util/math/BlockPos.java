// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a block position.
package net.minecraft.util.math;

public class BlockPos
{
    public final int x;
    public final int y;
    public final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
