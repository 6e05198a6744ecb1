// Stand-in for Forge 1.12.2 (it cannot be had here): the biome types, by name.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary
{
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

    public static void addTypes(Biome biome, Type... types)
    {
        TYPES.computeIfAbsent(biome, b -> new HashSet<>()).addAll(Arrays.asList(types));
    }

    public static Set<Type> getTypes(Biome biome)
    {
        return Collections.unmodifiableSet(TYPES.getOrDefault(biome, Collections.emptySet()));
    }

    public static final class Type
    {
        private static final Map<String, Type> BY_NAME = new HashMap<>();
        private final String name;

        private Type(String name)
        {
            this.name = name;
        }

        public String getName()
        {
            return name;
        }

        /**
         * The type of that upper-cased name, made when there is none yet.
         */
        public static Type getType(String name, Type... subTypes)
        {
            return BY_NAME.computeIfAbsent(name.toUpperCase(), Type::new);
        }
    }
}
