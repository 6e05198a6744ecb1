/*
 * A button whose press only asks InitHandle to step on to the next playlist.
 */
package com.galtavia.melomania.guis.buttons;

import com.galtavia.melomania.InitHandle;

public class PlaylistNextButton extends InvisButton {

    public PlaylistNextButton(int buttonId, int x, int y, int widthIn, int heightIn)
    {
        super(buttonId, x, y, widthIn, heightIn);
    }

    @Override
    protected void onPress() {
        InitHandle.nextPlaylist();
    }
}
