// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the default biome.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class Biomes
{
    public static final Biome field_180279_ad = Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"));
}
