// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the world's dimension.
package net.minecraft.world;

public class WorldProvider
{
    private final World world;

    public WorldProvider(World world)
    {
        this.world = world;
    }

    public int getDimension()
    {
        return world.dimension;
    }
}
