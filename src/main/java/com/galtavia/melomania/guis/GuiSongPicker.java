/*
 * A full-screen song picker that shows a scrollable list of the current playlist, scroll arrows,
 * the playing song's progress bar and play time, pause and mode buttons, and in the dynamic modes
 * the song's trigger conditions. Every frame is redrawn from InitHandle's playlist, MusicPlayer's
 * state and Conf.playerMode, so listOffset, the list's pixel scroll, is the only state the screen
 * keeps. Wheel and arrow-key input change listOffset through scroll, and a left click on a row
 * maps its y position back through listOffset to a playlist index and plays that song.
 */
package com.galtavia.melomania.guis;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.melomania.EventHandle;
import com.galtavia.melomania.InitHandle;
import com.galtavia.melomania.MusicPlayer;
import com.galtavia.melomania.SongFile;
import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.config.GUIPalletHandle;
import com.galtavia.melomania.guis.buttons.PlaylistBackButton;
import com.galtavia.melomania.guis.buttons.PlaylistNextButton;
import com.galtavia.melomania.guis.buttons.SongBackButton;
import com.galtavia.melomania.guis.buttons.SongMusicPausa;
import com.galtavia.melomania.guis.buttons.SongNextButton;
import com.galtavia.melomania.guis.buttons.SongShuffleButton;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiSongPicker extends GuiScreen {
    
    /**
     * This is the number of pixels the list is shifted up; each row's y subtracts it, and click
     * mapping adds it back.
     */
    protected int listOffset = 0;
    /**
     * The row height and the gap together give the 34-pixel pitch used by drawing, scrolling and
     * click mapping.
     */
    int boxSize = 29;
    int spaceBetweenBoxes = 5;
    
    @Override
    public void func_73866_w_() { 
        // The top pair of buttons sits at y 26 and the bottom pair at field_146295_m-41, over the
        // arrow columns drawn in func_73863_a.
        this.field_146292_n.add(new SongBackButton(0, 287, 26, 16, 15));
        this.field_146292_n.add(new SongNextButton(1, 311, 26, 16, 15));

        this.field_146292_n.add(new PlaylistBackButton(2, 287, this.field_146295_m-30-11, 16, 15));
        this.field_146292_n.add(new PlaylistNextButton(3, 311, this.field_146295_m-30-11, 16, 15));
        
        // Both buttons sit at y 65, over the frames drawn under the drawMusicButtons comment, and
        // are placed back from the right edge field_146294_l.
        this.field_146292_n.add(new SongMusicPausa(4, this.field_146294_l-20-4-20, 65, 20, 20));
        this.field_146292_n.add(new SongShuffleButton(4, this.field_146294_l-20-4-20-105, 65, 80, 20));
        
    }
    
    
    @Override
    public void func_73863_a(int parWidth, int parHeight, float partialTicks) {
        //The Base Gui
        func_73734_a(0, 0, this.field_146294_l, this.field_146295_m, GUIPalletHandle.getBaseGuiColor().getRGB());
        

        //Draw Music List
        
        int lislen = 0;
        
        for(SongFile song: InitHandle.getCurrentPlaylist()){
            // Rows start at y 38 and step down 34 pixels each; for example, the third song (lislen
            // 2) with listOffset 20 is drawn from 38+68-20 = 86 to 115.
            int thisOffset = 38+(boxSize+spaceBetweenBoxes)*lislen-this.listOffset;
            func_73734_a(14, thisOffset, 269, thisOffset+boxSize, GUIPalletHandle.getHighlightGuiColor().getRGB());
            // The playing song is matched by name and drawn in the selected colours; its name and
            // duration are trimmed to width 247 so they stay inside the row.
            if(song.getName().equals(MusicPlayer.getCurrentSong())){
                func_73734_a(16, thisOffset+2, 267, thisOffset+boxSize-2,  GUIPalletHandle.getBaseGuiSelectedColor().getRGB());
                this.field_146289_q.func_78276_b(this.field_146289_q.func_78269_a(song.getName(), 247), 18, thisOffset+4,  GUIPalletHandle.getTitleTextColor().getRGB());
                this.field_146289_q.func_78276_b(this.field_146289_q.func_78269_a(song.getSongDuration(), 247), 18, thisOffset+4+13,  GUIPalletHandle.getTitleTextColor().getRGB());
            }else{
                func_73734_a(16, thisOffset+2, 267, thisOffset+boxSize-2, GUIPalletHandle.getClickableColor().getRGB());
                this.field_146289_q.func_78276_b(this.field_146289_q.func_78269_a(song.getName(), 247), 18, thisOffset+4,  GUIPalletHandle.getBaseTextColor().getRGB());
                this.field_146289_q.func_78276_b(this.field_146289_q.func_78269_a(song.getSongDuration(), 247), 18, thisOffset+4+13,  GUIPalletHandle.getBaseTextColor().getRGB());
            }
            lislen++;
        }
        
        //Draw Scroll bar for Music List
        
        func_73734_a(283, 26, 287, this.field_146295_m-26, GUIPalletHandle.getHighlightGuiColor().getRGB());
        // Two 16-pixel columns between highlight borders sit behind the back and next buttons at x
        // 287 and 311.
        func_73734_a(287, 26, 303, this.field_146295_m-26, GUIPalletHandle.getClickableColor().getRGB());
        func_73734_a(303, 26, 307, this.field_146295_m-26, GUIPalletHandle.getHighlightGuiColor().getRGB());
        
        this.field_146289_q.func_78276_b(" <", 289, 32, GUIPalletHandle.getTitleTextColor().getRGB());
        this.field_146289_q.func_78276_b(" <", 289, this.field_146295_m-30-11+2, GUIPalletHandle.getTitleTextColor().getRGB());
        
        func_73734_a(307, 26, 323, this.field_146295_m-26, GUIPalletHandle.getClickableColor().getRGB());
        func_73734_a(323, 26, 327, this.field_146295_m-26, GUIPalletHandle.getHighlightGuiColor().getRGB());
        this.field_146289_q.func_78276_b(" >", 309, 32, GUIPalletHandle.getTitleTextColor().getRGB());
        this.field_146289_q.func_78276_b(" >", 309, this.field_146295_m-30-11+2, GUIPalletHandle.getTitleTextColor().getRGB());
        
        //draw Song info
        func_73734_a(287, 45, this.field_146294_l, this.field_146295_m-30-11-4, GUIPalletHandle.getBaseGuiColor().getRGB());
        func_73734_a(287, 41, this.field_146294_l, 45, GUIPalletHandle.getHighlightGuiColor().getRGB());
        
        this.field_146289_q.func_78276_b("Current Song: "+MusicPlayer.getCurrentSong(), 329, 32, GUIPalletHandle.getTitleTextColor().getRGB());
        
        func_73734_a(287, this.field_146295_m-30-11, this.field_146294_l, this.field_146295_m-30-11-4, GUIPalletHandle.getHighlightGuiColor().getRGB());
        this.field_146289_q.func_78276_b("Current Playlist: "+ InitHandle.getCurrentPlaylist().getName(), 329, this.field_146295_m-30-11+2, GUIPalletHandle.getTitleTextColor().getRGB());
        
        //draw Musics
        func_73734_a(303, 58, this.field_146294_l-20+4, 142, GUIPalletHandle.getHighlightGuiColor().getRGB());
        func_73734_a(307, 62, this.field_146294_l-20,    138, GUIPalletHandle.getBaseGuiSelectedColor().getRGB());
        func_73734_a(311, 88, this.field_146294_l-20-4,  134, GUIPalletHandle.getHighlightGuiColor().getRGB());
        func_73734_a(315, 92, this.field_146294_l-20-8,  130, GUIPalletHandle.getBaseTextColor().getRGB());
        
        // The bar runs from x 315 to field_146294_l-28; with a width of 500 that span is 157
        // pixels, so a song at 50% fills to 315+78.5. Math.max does not clear NaN, so the isFinite
        // check resets a NaN or infinite value to an empty bar.
        float filled = Math.max((this.field_146294_l-20-8-315)*MusicPlayer.getSongPercent(),0.0f);
        if(!Float.isFinite(filled)){
            filled = 0.0f;
        }
        func_73734_a(315, 92, (int) (315+ filled), 130, GUIPalletHandle.getTitleTextColor().getRGB());
        this.field_146289_q.func_78276_b(MusicPlayer.getCurrentPlayTime()+"/"+MusicPlayer.getCurrentSongFile().getSongDuration(), 315, 71, GUIPalletHandle.getTitleTextColor().getRGB());
        
        //drawMusicButtons
        func_73734_a(this.field_146294_l-20-4-20, 65, this.field_146294_l-20-4, 85, GUIPalletHandle.getHighlightGuiColor().getRGB());
        func_73734_a(this.field_146294_l-20-4-20+4, 69, this.field_146294_l-20-4-4, 81, GUIPalletHandle.getClickableColor().getRGB());
        // This shows ǁ while MusicPlayer reports playing and ▶ otherwise.
        if(MusicPlayer.isPlaying()){
            this.field_146289_q.func_78276_b("ǁ", (this.field_146294_l-20-4-20+9), 71, GUIPalletHandle.getTitleTextColor().getRGB());
        }else{
            this.field_146289_q.func_78276_b("▶", (this.field_146294_l-20-4-20+9), 71, GUIPalletHandle.getTitleTextColor().getRGB());
        }
        
        func_73734_a(this.field_146294_l-20-4-20-105, 65, this.field_146294_l-20-4-45, 85, GUIPalletHandle.getHighlightGuiColor().getRGB());
        func_73734_a(this.field_146294_l-20-4-20+4-105, 69, this.field_146294_l-20-4-4-45, 81, GUIPalletHandle.getClickableColor().getRGB());
        // The mode frame is the pause frame shifted 105 pixels left, and it shows the name of
        // Conf.playerMode.
        this.field_146289_q.func_78276_b(Conf.playerMode.getName(), (this.field_146294_l-20-4-20+9)-105, 71, GUIPalletHandle.getTitleTextColor().getRGB());
        
        // The trigger list is drawn only in the two dynamic modes. Each condition string takes a
        // 14-pixel line, with an OR line between neighbours, so three conditions land at y 160,
        // 188 and 216, with OR at 174 and 202.
        if((Conf.playerMode==Conf.ModeEnum.DYNAMIC)||(Conf.playerMode==Conf.ModeEnum.DYNAMIC_NONSTRICT)){
            //show conditions
            int ypos = 146;
            this.field_146289_q.func_78276_b("Current Triggers:", 315, ypos, GUIPalletHandle.getBaseTextColor().getRGB());
            for(int i =0; i < MusicPlayer.getCurrentSongFile().getConditionsList().length; i++){
                String str = MusicPlayer.getCurrentSongFile().getConditionsList()[i];
                ypos+=14;
                int col =GUIPalletHandle.getBaseTextColor().getRGB();
                this.field_146289_q.func_78276_b(str, 315, ypos,col );
                if(i!=(MusicPlayer.getCurrentSongFile().getConditionsList().length-1)){
                    ypos+=14;
                    this.field_146289_q.func_78276_b("OR", 315, ypos, GUIPalletHandle.getBaseTextColor().getRGB());
                }
            }
            
        }
        
        //drawHeadersFooters
        
        func_73734_a(0, 0, this.field_146294_l, 30, GUIPalletHandle.getBaseGuiSelectedColor().getRGB());
        // The header and footer are drawn after the list, so they cover rows that have scrolled
        // above y 30 or below field_146295_m-26.
        func_73734_a(0, this.field_146295_m-26, this.field_146294_l, this.field_146295_m, GUIPalletHandle.getBaseGuiSelectedColor().getRGB());
        
        func_73734_a(0, 26, this.field_146294_l, 30, GUIPalletHandle.getHighlightGuiColor().getRGB());
        func_73734_a(0, this.field_146295_m-26, this.field_146294_l, this.field_146295_m-30, GUIPalletHandle.getHighlightGuiColor().getRGB());
        
        this.field_146289_q.func_78276_b("Melomania", 14, 14, GUIPalletHandle.getTitleTextColor().getRGB());
    }
    
    @Override
    public void func_146274_d() throws IOException
    {
        super.func_146274_d();
        // getDWheel is negative when the wheel scrolls down, so negating it moves the list up; the
        // raw delta is used as a pixel amount.
        int amount = Mouse.getDWheel();
        this.scroll(-amount);
        
        
    }
    
    @Override
    public void func_146282_l() throws IOException
    {
        super.func_146282_l();
        int keyCode = Keyboard.getEventKey();

        // This scroll runs before the key-state test, so it applies on both press and release
        // events, one pixel each time.
        if (keyCode == Keyboard.KEY_DOWN)
        {//scroll down
            this.scroll(1);
        }else if (keyCode == Keyboard.KEY_UP)
        {//scroll up
            this.scroll(-1);
        }

        // Only key presses are passed on to EventHandle.handleKeyboard; releases stop here.
        if (!Keyboard.getEventKeyState())
        {
            return;
        }else{
            EventHandle.handleKeyboard(true, keyCode);
        }
    }
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // Only the left button selects a song, but every click still reaches the superclass below.
        if (mouseButton == (Mouse.getButtonIndex("BUTTON0"))){
            if(this.isInMusicSlotBounds(mouseX, mouseY)){
                int relMouseY = mouseY+this.listOffset;
                // This reverses the row formula: the index is (y + listOffset) / 34 - 1, so y 80
                // with offset 0 gives 80/34 = 2, minus 1, which is index 1, whose row spans 72 to
                // 101.
                int songpos = (relMouseY/(this.boxSize+this.spaceBetweenBoxes))-1;
                // Clicks that map above the first song or past the last one are ignored.
                if(songpos<InitHandle.getCurrentPlaylist().size() && songpos >=0){
                    this.field_146292_n.get(0).func_146113_a(this.field_146297_k.func_147118_V());
                    MusicPlayer.play(InitHandle.getCurrentPlaylist().get(songpos));
                }
            }
        }
        // The superclass is called after slot handling, so the buttons still receive every click,
        // including clicks over the list.
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }
    
    /**
     * The offset is clamped against 0 and 34 * playlist size - field_146295_m + 65; with 10 songs
     * and a height of 240 that bound is 165, which puts the last row's bottom at 208, just above
     * the footer at 210.
     */
    public void scroll(int val){
        this.listOffset = (int) DevHelper.clamp(this.listOffset+val, 
                (this.boxSize+this.spaceBetweenBoxes)*InitHandle.getCurrentPlaylist().size()
                -this.field_146295_m+60+this.spaceBetweenBoxes, 
                0);
    }
    /**
     * The list's click area is strictly inside x 14 to 269 and between the header and footer
     * strips.
     */
    protected boolean isInMusicSlotBounds(int mouseX, int mouseY){
        return (mouseY>26 && mouseY<this.field_146295_m-26 &&
                mouseX>14 && mouseX<269);
    }
}
