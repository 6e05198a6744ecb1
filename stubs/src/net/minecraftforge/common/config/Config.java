// Stand-in for Forge 1.12.2 (it cannot be had here): marks the class whose static fields are the config.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config
{
    String modid();

    enum Type
    {
        INSTANCE
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface LangKey
    {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Comment
    {
        String[] value();
    }
}
