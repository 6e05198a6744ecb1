// Stand-in for Forge 1.12.2 (it cannot be had here): keeps no file, only its name.
package net.minecraftforge.common.config;

import java.io.File;

public class Configuration
{
    private final File file;

    public Configuration(File file)
    {
        this.file = file;
    }

    public File getConfigFile()
    {
        return file;
    }
}
