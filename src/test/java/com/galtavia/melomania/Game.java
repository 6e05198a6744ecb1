package com.galtavia.melomania;

import static org.junit.Assert.fail;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.apache.commons.io.FileUtils;

import standin.Launcher;

/**
 * The tests' game folder (their working folder, made anew for each test class) and the client,
 * run through the launcher.
 */
public class Game
{
    public static final File PLAYLISTS = new File("config/melomania");

    /** A silent WAV of that many seconds at config/melomania/PATH. */
    public static void song(String path, double seconds) throws IOException
    {
        AudioFormat format = new AudioFormat(8000.0F, 16, 1, true, false);
        byte[] data = new byte[(int) (seconds * 8000) * 2];
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(data), format, data.length / 2), AudioFileFormat.Type.WAVE, playlistFile(path));
    }

    public static File playlistFile(String path)
    {
        File file = new File(PLAYLISTS, path);
        file.getParentFile().mkdirs();
        return file;
    }

    public static void clean() throws IOException
    {
        FileUtils.deleteDirectory(new File("config"));
    }

    public static void load() throws Exception
    {
        Launcher.load(ElevatorMusic.class);
    }

    /** Runs client ticks until done holds, at most for 15 seconds. */
    public static void tickUntil(BooleanSupplier done) throws InterruptedException
    {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean(); Thread.sleep(5))
        {
            if (System.currentTimeMillis() > end)
            {
                fail("timed out");
            }
            Launcher.tick();
        }
    }

    /** Whether the last frame drew that text. */
    public static boolean drawn(String text)
    {
        return Launcher.lastFrame.stream().anyMatch(line -> line.endsWith(" " + text));
    }

    /** The colour the last frame drew that text in, as "x y colour". */
    public static String drawnAt(String text)
    {
        return Launcher.lastFrame.stream().filter(line -> line.endsWith(" " + text)).findFirst().map(line -> line.substring(0, line.length() - text.length() - 1)).orElse(null);
    }

    /** Samples the player's state as the client tick does. */
    public static void sample()
    {
        PlayerDataManager.tickingInfoBatch(null);
    }
}
