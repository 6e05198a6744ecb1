// Stand-in for Forge 1.12.2 (it cannot be had here): Forge's config file is not rebuilt, so the
// @Config fields alone hold the values and there is nothing to sync.
package net.minecraftforge.common.config;

public class ConfigManager
{
    public static void sync(String modID, Config.Type type) {}
}
