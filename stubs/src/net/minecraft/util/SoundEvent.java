// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a sound's name.
package net.minecraft.util;

public class SoundEvent
{
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName)
    {
        this.soundName = soundName;
    }
}
