// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a registry by name.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V>
{
    private final Map<K, V> objects = new HashMap<>();

    public void putObject(K key, V value)
    {
        objects.put(key, value);
    }

    /**
     * Null when nothing has that name.
     */
    public V func_82594_a(K key)
    {
        return objects.get(key);
    }
}
