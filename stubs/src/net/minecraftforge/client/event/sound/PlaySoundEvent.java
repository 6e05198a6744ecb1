// Stand-in for Forge 1.12.2 (it cannot be had here): posted before a sound plays; a null result
// sound silences it.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlaySoundEvent extends Event
{
    private final ISound sound;
    private ISound result;

    public PlaySoundEvent(ISound sound)
    {
        this.sound = sound;
        this.result = sound;
    }

    public ISound getSound()
    {
        return sound;
    }

    public ISound getResultSound()
    {
        return result;
    }

    public void setResultSound(ISound result)
    {
        this.result = result;
    }
}
