/*
 * A button whose press plays the song that the current playlist's nextFrom picks as coming after
 * MusicPlayer's current song.
 */
package com.galtavia.melomania.guis.buttons;

import com.galtavia.melomania.InitHandle;
import com.galtavia.melomania.MusicPlayer;

public class SongNextButton extends InvisButton {

    public SongNextButton(int buttonId, int x, int y, int widthIn, int heightIn)
    {
        super(buttonId, x, y, widthIn, heightIn);
    }

    @Override
    protected void onPress() {
        MusicPlayer.play(InitHandle.getCurrentPlaylist().nextFrom(MusicPlayer.getCurrentSongFile()));
    }
}
