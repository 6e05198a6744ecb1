/*
 * A button whose press toggles MusicPlayer between paused and playing, as a second press resumes
 * the clip.
 */
package com.galtavia.melomania.guis.buttons;

import com.galtavia.melomania.MusicPlayer;

public class SongMusicPausa extends InvisButton {

    public SongMusicPausa(int buttonId, int x, int y, int widthIn, int heightIn)
    {
        super(buttonId, x, y, widthIn, heightIn);
    }

    @Override
    protected void onPress() {
        MusicPlayer.togglepause();
    }
}
