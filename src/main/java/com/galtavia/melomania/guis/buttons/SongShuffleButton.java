/*
 * A button whose press moves the configured player mode on to the next one that
 * Conf.ModeEnum.scroll gives. From Sequential, the picker's tests show Shuffle, Dynamic, Ambient
 * and then Sequential again.
 */
package com.galtavia.melomania.guis.buttons;

import com.galtavia.melomania.ElevatorMusic;
import com.galtavia.melomania.config.Conf;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

public class SongShuffleButton extends InvisButton {

    public SongShuffleButton(int buttonId, int x, int y, int widthIn, int heightIn)
    {
        super(buttonId, x, y, widthIn, heightIn);
    }

    @Override
    protected void onPress() {
        // The mode is set before the sync, so the saved config holds the new value.
        Conf.playerMode = Conf.ModeEnum.scroll();
        // Saved at once, as InitHandle.setCurrentPlaylist saves its value.
        ConfigManager.sync(ElevatorMusic.MODID,Config.Type.INSTANCE);
    }
}
