/*
 * Tests how the mod loads playlists. Each folder under config/melomania becomes a playlist of its
 * readable songs. Song lengths are read on background threads that close their files. At most six
 * of those reads run at once, and any SongFile beyond that is not read later.
 */
package com.galtavia.melomania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtavia.melomania.config.GUIPalletHandle;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

public class LoadingTest
{
    @Test
    public void loadingMakesAPlaylistPerFolderFromItsSongsAndReadsTheirLengths() throws Exception
    {
        Game.clean();
        Game.song("chill/a.wav", 1);
        Files.copy(getClass().getResourceAsStream("/tone.mp3"), Game.playlistFile("chill/b.mp3").toPath());
        Files.write(Game.playlistFile("chill/broken.mp3").toPath(), "no music here".getBytes());
        Game.song("chill/c.ogg", 1);
        Game.load();

        // The two key bindings that the other tests press: 25 opens the picker (P) and 37 pauses
        // (K).
        assertArrayEquals(new int[] { 25, 37 }, Minecraft.func_71410_x().field_71474_y.keyBindings.stream().mapToInt(key -> key.keyCode).toArray());
        assertEquals(GUIPalletHandle.defaultColourPallets.DEFAULT.getPal().get(0), GUIPalletHandle.getBaseGuiColor());
        assertFalse(MusicPlayer.unInit());
        assertTrue(new File(Game.PLAYLISTS, "instructions.txt").isFile());
        // The top-level instructions.txt is not a playlist, so the single folder gives exactly one
        // playlist.
        assertEquals(1, InitHandle.PlaylistCollection.size());
        MusePlaylist chill = InitHandle.getCurrentPlaylist();
        assertEquals("chill", chill.getName());
        String[] names = chill.stream().map(File::getName).sorted().toArray(String[]::new);
        assertEquals(Arrays.asList("a.wav", "b.mp3"), Arrays.asList(names));
        // Lengths are read in the background, so ticks run until every song has hasInit set before
        // durations are checked.
        Game.tickUntil(() -> chill.stream().allMatch(song -> song.hasInit));
        for (SongFile song : chill)
        {
            // a.wav is 1 s of 8000 Hz samples, and the copied tone must also last about a second
            // to show "00:01".
            assertEquals("00:01", song.getSongDuration());
        }
    }

    @Test
    public void readingTheSongsLeavesNoFileOpen() throws Exception
    {
        Game.clean();
        Game.song("open/a.wav", 1);
        Files.copy(getClass().getResourceAsStream("/tone.mp3"), Game.playlistFile("open/b.mp3").toPath());
        MusePlaylist songs = InitHandle.generatePlaylistFromDir(Game.playlistFile("open"));
        // The count of reading threads must also reach zero, so that no reader still holds a file
        // when the descriptors are listed.
        Game.tickUntil(() -> songs.stream().allMatch(song -> song.hasInit) && SongFile.currentThreadsActive == 0);
        String folder = Game.playlistFile("open").getCanonicalPath();
        // /proc/self/fd lists this process's open descriptors, so the check needs Linux. Each
        // canonical path resolves to the file a descriptor points at.
        for (File open : new File("/proc/self/fd").listFiles())
        {
            assertFalse(open.getCanonicalPath().startsWith(folder));
        }
    }

    @Test
    public void atMostSixSongsAreReadAtOnce() throws Exception
    {
        Game.song("many/a.wav", 120);
        // Reads left over from earlier tests must finish first, so that all six slots are free for
        // the nine SongFiles below.
        Game.tickUntil(() -> SongFile.currentThreadsActive == 0);
        List<SongFile> songs = new ArrayList<>();
        for (int i = 0; i < 9; i++)
        {
            songs.add(new SongFile(Game.playlistFile("many/a.wav"), new CondCheckGroup("many", "a.wav")));
        }
        Game.tickUntil(() -> SongFile.currentThreadsActive == 0);
        // Six of the nine are read and three never are, so a SongFile made while six reads run is
        // not queued for later.
        assertEquals(6, songs.stream().filter(song -> song.hasInit).count());
    }
}
