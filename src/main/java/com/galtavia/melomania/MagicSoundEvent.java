/*
 * SoundEvent subclass that adds nothing; its constructor only passes the resource location to the
 * superclass.
 */
package com.galtavia.melomania;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class MagicSoundEvent extends SoundEvent
{
    public MagicSoundEvent(ResourceLocation soundNameIn)
    {
        super(soundNameIn);
    }
}
