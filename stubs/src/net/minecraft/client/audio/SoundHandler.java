// Stand-in for Minecraft 1.12.2 (the game cannot be had here): posts PlaySoundEvent for each sound and keeps
// what it would play (null when silenced). It makes no sound.
package net.minecraft.client.audio;

import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

public class SoundHandler
{
    public ISound lastPlayed;

    public void func_147682_a(ISound sound)
    {
        PlaySoundEvent event = new PlaySoundEvent(sound);
        MinecraftForge.EVENT_BUS.post(event);
        lastPlayed = event.getResultSound();
    }
}
