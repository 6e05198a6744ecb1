/*
 * Tests playback through the launcher on a playlist "mix" of three 2-second WAVs, loaded once for
 * the class. Each test starts in the world in JUKEBOX mode with a song playing. From there it
 * checks the toast, the order songs follow, the pause key, the muting of the game's own music,
 * what menus do to the music, and that reads of missing files free their slot.
 */
package com.galtavia.melomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;

import javax.sound.sampled.FloatControl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundCategory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

public class PlaybackTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        Game.clean();
        for (String name : new String[] { "a", "b", "c" })
        {
            Game.song("mix/" + name + ".wav", 2);
        }
        Game.load();
    }

    @Before
    public void enterTheWorld() throws Exception
    {
        // JUKEBOX, which the picker shows as Sequential, is set again here because a test may have
        // changed the mode.
        Conf.playerMode = Conf.ModeEnum.JUKEBOX;
        // Opening the menu and then closing every screen counts as entering the world, which
        // starts a song.
        Launcher.apply("screen menu");
        Launcher.apply("screen none");
        Game.tickUntil(() -> MusicPlayer.isPlaying() && !MusicPlayer.getCurrentSong().isEmpty());
    }

    @Test
    public void enteringTheWorldPlaysASongWithItsToastAndSequentialPlaysTheNextWhenItEnds() throws Exception
    {
        Launcher.tick();
        assertTrue(Game.drawn("Now Playing:"));
        assertTrue(Game.drawn(MusicPlayer.getCurrentSong()));
        SongFile first = MusicPlayer.getCurrentSongFile();
        MusePlaylist mix = InitHandle.getCurrentPlaylist();
        Game.tickUntil(() -> MusicPlayer.getCurrentSongFile() != first);
        // Sequential order wraps: with three songs, the one at index 2 is followed by (2 + 1) % 3
        // = 0.
        assertEquals(mix.get((mix.indexOf(first) + 1) % mix.size()), MusicPlayer.getCurrentSongFile());
    }

    @Test
    public void keyKPausesAndResumesWhereItStopped() throws Exception
    {
        // Lets the clip run a little first, so its frame position has moved past zero before
        // pausing.
        Thread.sleep(200);
        Launcher.apply("key 37");
        Launcher.tick();
        assertFalse(MusicPlayer.isPlaying());
        assertTrue(Game.drawn("Paused"));
        int stoppedAt = MusicPlayer.clip.getFramePosition();
        Thread.sleep(300);
        Launcher.apply("key 37");
        Launcher.tick();
        assertTrue(MusicPlayer.isPlaying());
        assertTrue(Game.drawn("Resume"));
        int resumedAt = MusicPlayer.clip.getFramePosition();
        // At the 8000 Hz of these WAVs, 2400 frames is the 300 ms pause. A smaller gap shows the
        // clip held its place while paused instead of running on.
        assertTrue(resumedAt >= stoppedAt && resumedAt < stoppedAt + 2400);
    }

    @Test
    public void theGamesMusicIsSilencedOnlyInTheWorld()
    {
        SoundHandler sounds = Minecraft.func_71410_x().func_147118_V();
        // The stub's lastPlayed is the sound that PlaySoundEvent leaves, which is null when the
        // mod cancels it. In the world only MUSIC is cancelled, and in a menu it passes.
        sounds.func_147682_a(() -> SoundCategory.MUSIC);
        assertNull(sounds.lastPlayed);
        sounds.func_147682_a(() -> SoundCategory.BLOCKS);
        assertNotNull(sounds.lastPlayed);
        Launcher.apply("screen menu");
        sounds.func_147682_a(() -> SoundCategory.MUSIC);
        assertNotNull(sounds.lastPlayed);
    }

    @Test
    public void menusStopTheMusicAndTheSoundOptionsPauseItUntilLeft()
    {
        Launcher.apply("screen sounds");
        assertFalse(MusicPlayer.isPlaying());
        // A music volume of 0.5 must come out below as a master gain of -30 dB on the clip.
        Launcher.apply("set settings music 0.5");
        Launcher.apply("screen none");
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(-30.0F, ((FloatControl) MusicPlayer.clip.getControl(FloatControl.Type.MASTER_GAIN)).getValue(), 0.01F);
        // The disconnected screen stops the music and clears the current song name to "".
        Launcher.apply("screen disconnected");
        assertFalse(MusicPlayer.isPlaying());
        assertEquals("", MusicPlayer.getCurrentSong());
    }

    @Test
    public void songsThatCanNoLongerBeReadDoNotStopTheOthersBeingRead() throws Exception
    {
        // The gone files are never written, so each play fails to read. Six failures fill as many
        // slots as the read limit in LoadingTest, so a.wav can only be read if failed reads give
        // their slot back.
        for (int i = 0; i < 6; i++)
        {
            MusicPlayer.play(new SongFile(Game.playlistFile("mix/gone" + i + ".wav"), new CondCheckGroup("mix", "gone.wav")));
            Game.tickUntil(() -> !MusicPlayer.playLock);
        }
        SongFile song = new SongFile(Game.playlistFile("mix/a.wav"), new CondCheckGroup("mix", "a.wav"));
        Game.tickUntil(() -> song.hasInit);
    }
}
