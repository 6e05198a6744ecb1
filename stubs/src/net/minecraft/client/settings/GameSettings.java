// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the music volume and the key bindings.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SoundCategory;

public class GameSettings
{
    public float music = 1.0F;
    public final List<KeyBinding> keyBindings = new ArrayList<>();

    public float func_186711_a(SoundCategory category)
    {
        return category == SoundCategory.MUSIC ? music : 1.0F;
    }
}
