/*
 * Tests the song picker screen on the stub's 427 x 240 display. Playlist "one" holds seven
 * 10-second songs and "two" holds one song. Each test enters the world with "one" current and
 * opens the picker with key 25. Rows are 34 px apart, starting at y 42, with the text at x 18.
 * Clicks at fixed points hit the song, playlist, pause and mode buttons.
 */
package com.galtavia.melomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.config.GUIPalletHandle;
import com.galtavia.melomania.guis.GuiSongPicker;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

public class SongPickerTest
{
    /**
     * The playlist whose rows are checked; it is found by name, with no reliance on the order of
     * PlaylistCollection.
     */
    private static MusePlaylist one;

    @BeforeClass
    public static void load() throws Exception
    {
        Game.clean();
        for (int i = 0; i < 7; i++)
        {
            Game.song("one/s" + i + ".wav", 10);
        }
        Game.song("two/t.wav", 10);
        Game.load();
        one = InitHandle.PlaylistCollection.stream().filter(playlist -> playlist.getName().equals("one")).findFirst().get();
        // Lengths must be read before the rows can show "00:10".
        Game.tickUntil(() -> one.stream().allMatch(song -> song.hasInit));
    }

    @Before
    public void openThePicker() throws Exception
    {
        Conf.playerMode = Conf.ModeEnum.JUKEBOX;
        // The index of "one" in PlaylistCollection makes it current before the world is entered.
        Conf.currentPlaylistVal = InitHandle.PlaylistCollection.indexOf(one);
        Launcher.apply("screen menu");
        Launcher.apply("screen none");
        Game.tickUntil(() -> MusicPlayer.isPlaying() && !MusicPlayer.getCurrentSong().isEmpty());
        Launcher.apply("key 25");
    }

    private static void playedAfter(String click, SongFile expected) throws Exception
    {
        Launcher.apply(click);
        // Waits for the expected song and for playback, since starting a song takes ticks.
        Game.tickUntil(() -> MusicPlayer.getCurrentSongFile() == expected && MusicPlayer.isPlaying());
    }

    @Test
    public void keyPOpensAndClosesThePickerAndEscapeClosesIt()
    {
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSongPicker);
        Launcher.apply("key 25");
        assertNull(Minecraft.func_71410_x().field_71462_r);
        Launcher.apply("key 25");
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSongPicker);
        Launcher.apply("key 1");
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }

    @Test
    public void thePickerShowsThePlaylistWithLengthsAndTheCurrentSongAndPlaysAClickedRow() throws Exception
    {
        Launcher.tick();
        // Colours are compared as 8 hex digits of ARGB, the form in which the launcher writes each
        // drawn line.
        String title = String.format("%08X", GUIPalletHandle.getTitleTextColor().getRGB());
        String text = String.format("%08X", GUIPalletHandle.getBaseTextColor().getRGB());
        for (int row = 0; row < one.size(); row++)
        {
            String colour = one.get(row) == MusicPlayer.getCurrentSongFile() ? title : text;
            // A row's name is at y 42 + 34 * row and its length 13 px below. Row 2, for example,
            // has its name at 110 and its length at 123. The current song is drawn in the title
            // colour.
            assertTrue(Launcher.lastFrame.contains("18 " + (42 + 34 * row) + " " + colour + " " + one.get(row).getName()));
            assertTrue(Launcher.lastFrame.contains("18 " + (55 + 34 * row) + " " + colour + " 00:10"));
        }
        assertTrue(Game.drawn("Current Song: " + MusicPlayer.getCurrentSong()));
        assertTrue(Game.drawn("00:00/00:10"));
        assertTrue(Game.drawn("Current Playlist: one"));
        assertTrue(Game.drawn("Sequential"));
        // No triggers line is drawn in Sequential mode.
        assertFalse(Game.drawn("Current Triggers:"));
        // y 111 falls in row 2, whose name is drawn at 110.
        playedAfter("click 100 111", one.get(2));
    }

    @Test
    public void theWheelAndTheArrowKeysScrollTheList() throws Exception
    {
        String first = one.get(0).getName();
        Launcher.apply("wheel -120");
        Launcher.tick();
        // seven rows of 34 px on a 240 px screen scroll 63 px at the most
        assertTrue(Game.drawnAt(first).startsWith("18 -21 "));
        // Key 200 (up arrow) scrolls back 2 px, moving the first name from -21 to -19.
        Launcher.apply("key 200");
        Launcher.tick();
        assertTrue(Game.drawnAt(first).startsWith("18 -19 "));
        // Key 208 (down arrow) returns the list to -21. Row 2 then starts at -21 + 68 = 47, so a
        // click at y 50 plays it.
        Launcher.apply("key 208");
        playedAfter("click 100 50", one.get(2));
        // A large upward wheel stops at the top, with the first name back at 42.
        Launcher.apply("wheel 500");
        Launcher.tick();
        assertTrue(Game.drawnAt(first).startsWith("18 42 "));
    }

    @Test
    public void theButtonsStepSongsAndPlaylistsPauseAndChangeTheMode() throws Exception
    {
        SongFile current = MusicPlayer.getCurrentSongFile();
        // Button spots: (314, 30) next song, (290, 30) previous song, (390, 70) pause, (300, 70)
        // mode, (314, 205) next playlist and (290, 205) previous playlist.
        playedAfter("click 314 30", one.nextFrom(current));
        playedAfter("click 290 30", current);
        Launcher.apply("click 390 70");
        assertFalse(MusicPlayer.isPlaying());
        Launcher.apply("click 390 70");
        assertTrue(MusicPlayer.isPlaying());
        for (String mode : new String[] { "Shuffle", "Dynamic", "Ambient", "Sequential" })
        {
            Launcher.apply("click 300 70");
            Launcher.tick();
            assertTrue(Game.drawn(mode));
        }
        Launcher.apply("click 314 205");
        Launcher.tick();
        assertTrue(Game.drawn("Current Playlist: two"));
        Launcher.apply("click 290 205");
        Launcher.tick();
        assertTrue(Game.drawn("Current Playlist: one"));
        // With only two playlists, stepping back from "one" wraps round to "two".
        Launcher.apply("click 290 205");
        Launcher.tick();
        assertTrue(Game.drawn("Current Playlist: two"));
    }

    @Test
    public void aConfigChangeAppliesThePresetOrTheCustomColours()
    {
        Launcher.apply("config palletPreset GREYSCALE");
        Launcher.tick();
        // The GREYSCALE preset draws the title at 14, 14 in FFD9D9D9.
        assertEquals("14 14 FFD9D9D9", Game.drawnAt("Melomania"));
        // Custom values take effect only once usingCustomPalletValues is true. The expected
        // FFFF3C10 has the red 255 (FF) and blue 16 (10) set here, and a green of 3C.
        Launcher.apply("config v4red 255");
        Launcher.apply("config v4blue 16");
        Launcher.apply("config usingCustomPalletValues true");
        Launcher.tick();
        assertEquals("14 14 FFFF3C10", Game.drawnAt("Melomania"));
    }
}
