/*
 * A button whose press only asks InitHandle to step back to the previous playlist.
 */
package com.galtavia.melomania.guis.buttons;

import com.galtavia.melomania.InitHandle;

public class PlaylistBackButton extends InvisButton {

    public PlaylistBackButton(int buttonId, int x, int y, int widthIn, int heightIn)
    {
        super(buttonId, x, y, widthIn, heightIn);
    }

    @Override
    protected void onPress() {
        InitHandle.prevPlaylist();
    }
}
