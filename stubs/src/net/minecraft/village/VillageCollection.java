// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the world's villages.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VillageCollection
{
    private final World world;

    public VillageCollection(World world)
    {
        this.world = world;
    }

    /**
     * Null when no village is near.
     */
    public Village func_176056_a(BlockPos pos, int radius)
    {
        return world.villageNear ? new Village() : null;
    }
}
