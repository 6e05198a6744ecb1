// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the entity kinds by registry name, a few of the
// game's own among them.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Holds only eleven kinds, each an empty class nested here rather than the game's entity class, so
 * any other name gives null where Minecraft's full registry would find it.
 */
public class EntityList
{
    private static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new HashMap<>();
    private static final Map<ResourceLocation, String> NAMES = new HashMap<>();

    public static class EntityHorse extends Entity {}
    public static class EntityPig extends Entity {}
    public static class EntityBoat extends Entity {}
    public static class EntityMinecart extends Entity {}
    public static class EntityZombie extends Entity {}
    public static class EntitySkeleton extends Entity {}
    public static class EntityCreeper extends Entity {}
    public static class EntitySpider extends Entity {}
    public static class EntityVillager extends Entity {}
    public static class EntityDragon extends Entity {}
    public static class EntityWither extends Entity {}

    static
    {
        register("horse", EntityHorse.class, "Horse");
        register("pig", EntityPig.class, "Pig");
        register("boat", EntityBoat.class, "Boat");
        register("minecart", EntityMinecart.class, "MinecartRideable");
        register("zombie", EntityZombie.class, "Zombie");
        register("skeleton", EntitySkeleton.class, "Skeleton");
        register("creeper", EntityCreeper.class, "Creeper");
        register("spider", EntitySpider.class, "Spider");
        register("villager", EntityVillager.class, "Villager");
        register("ender_dragon", EntityDragon.class, "EnderDragon");
        register("wither", EntityWither.class, "WitherBoss");
    }

    private static void register(String name, Class<? extends Entity> type, String translationName)
    {
        REGISTRY.put(new ResourceLocation(name), type);
        NAMES.put(new ResourceLocation(name), translationName);
    }

    public static Class<? extends Entity> getClass(ResourceLocation key)
    {
        return REGISTRY.get(key);
    }

    public static Class<? extends Entity> func_192839_a(String name)
    {
        return getClass(new ResourceLocation(name));
    }

    public static ResourceLocation func_191306_a(Class<? extends Entity> type)
    {
        for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : REGISTRY.entrySet())
        {
            if (entry.getValue() == type)
            {
                return entry.getKey();
            }
        }
        return null;
    }

    public static String func_191302_a(ResourceLocation key)
    {
        return NAMES.get(key);
    }
}
