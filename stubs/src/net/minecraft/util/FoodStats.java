// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the food level.
package net.minecraft.util;

public class FoodStats
{
    private final int foodLevel;

    public FoodStats(int foodLevel)
    {
        this.foodLevel = foodLevel;
    }

    public int func_75116_a()
    {
        return foodLevel;
    }
}
