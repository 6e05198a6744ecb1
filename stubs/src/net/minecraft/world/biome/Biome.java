// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a biome; the registry holds a few of the game's
// biomes with their Forge dictionary types.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.common.BiomeDictionary;

/**
 * Registers only ten of Minecraft's biomes, so the registry gives null for any other name the game
 * would know.
 */
public class Biome
{
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();

    static
    {
        register("ocean", "Ocean", "OCEAN");
        register("plains", "Plains", "PLAINS");
        register("desert", "Desert", "HOT", "DRY", "SANDY");
        register("forest", "Forest", "FOREST");
        register("taiga", "Taiga", "COLD", "CONIFEROUS", "FOREST");
        register("swampland", "Swampland", "WET", "SWAMP");
        register("river", "River", "RIVER");
        register("jungle", "Jungle", "HOT", "WET", "DENSE", "JUNGLE");
        register("hell", "Hell", "HOT", "DRY", "NETHER");
        register("sky", "The End", "COLD", "DRY", "END");
    }

    private final String name;

    public Biome(String name)
    {
        this.name = name;
    }

    private static void register(String key, String name, String... types)
    {
        Biome biome = new Biome(name);
        field_185377_q.putObject(new ResourceLocation(key), biome);
        for (String type : types)
        {
            BiomeDictionary.addTypes(biome, BiomeDictionary.Type.getType(type));
        }
    }

    public String func_185359_l()
    {
        return name;
    }
}
