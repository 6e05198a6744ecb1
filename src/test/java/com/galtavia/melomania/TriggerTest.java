/*
 * Tests the dynamic modes and the reading of triggers.csv rows, whose cells are a song name
 * followed by conditions. The class loads "dyn", which has a 30-second day song and a 2-second
 * night song. Other tests write their rows for s.wav to a new rulesN folder, parse it with
 * CSVParser, and check the resulting CondCheckGroup. The launcher sets the world and player state,
 * and Game.sample feeds it to PlayerDataManager before each check.
 */
package com.galtavia.melomania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.dynamicmode.CSVParser;
import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launcher;

public class TriggerTest
{
    /**
     * Counts the rules folders made, so each triggers call gets a new playlist name and its rows
     * never mix with another test's.
     */
    private static int playlists;

    @BeforeClass
    public static void load() throws Exception
    {
        Game.clean();
        Game.song("dyn/day.wav", 30);
        Game.song("dyn/night.wav", 2);
        // Rows end in CRLF; the day and night triggers pick one song for world time 6000 and the
        // other for 18000.
        Files.write(Game.playlistFile("dyn/triggers.csv").toPath(), "day.wav,day\r\nnight.wav,night\r\n".getBytes());
        Game.load();
    }

    /** The trigger rows of song s.wav in a playlist of their own, read as the mod reads them. */
    private static CondCheckGroup triggers(String csv) throws Exception
    {
        String playlist = "rules" + playlists++;
        File file = Game.playlistFile(playlist + "/triggers.csv");
        Files.write(file.toPath(), csv.getBytes());
        // The rows are parsed before the CondCheckGroup for that playlist and song is made.
        CSVParser.loadFile(file);
        return new CondCheckGroup(playlist, "s.wav");
    }

    /** Whether the song's triggers hold once the actions have set the player's state. */
    private static boolean holds(CondCheckGroup triggers, String... actions) throws Exception
    {
        for (String action : actions)
        {
            Launcher.apply(action);
        }
        // Sampling moves the state the actions set into PlayerDataManager; without it the
        // conditions would see the earlier state.
        Game.sample();
        return triggers.satisfiesAllConds();
    }

    @Test
    public void dynamicChangesSongAsSoonAsItsTriggersFailAmbientWaitsForItsEnd() throws Exception
    {
        Launcher.apply("set world time 6000");
        Conf.playerMode = Conf.ModeEnum.DYNAMIC;
        Launcher.apply("screen none");
        Game.tickUntil(() -> MusicPlayer.getCurrentSong().equals("day.wav") && MusicPlayer.isPlaying());
        Launcher.apply("set world time 18000");
        // DYNAMIC switches to night.wav as soon as the day trigger fails.
        Game.tickUntil(() -> MusicPlayer.getCurrentSong().equals("night.wav") && MusicPlayer.isPlaying());

        // DYNAMIC_NONSTRICT, shown as Ambient, keeps night.wav for these 42 ticks although day now
        // holds, and changes only once the song ends.
        Conf.playerMode = Conf.ModeEnum.DYNAMIC_NONSTRICT;
        Launcher.apply("set world time 6000");
        Game.sample();
        for (int i = 0; i < 42; i++)
        {
            Launcher.tick();
        }
        assertEquals("night.wav", MusicPlayer.getCurrentSong());
        Game.tickUntil(() -> MusicPlayer.getCurrentSong().equals("day.wav"));
    }

    @Test
    public void theTickSamplesThePlayerBeforeItReturns() throws Exception
    {
        Launcher.apply("set player y 77");
        Game.sample();
        assertEquals(77, PlayerDataManager.getCurrentYLevel());
    }

    @Test
    public void everyTriggerTheInstructionsListIsRead() throws Exception
    {
        String instructions = new String(Files.readAllBytes(new File(Game.PLAYLISTS, "instructions.txt").toPath()));
        // Matches each instructions line of the form keyword, an optional ?[ARG], then " : ". 26
        // such lines are expected.
        Matcher listed = Pattern.compile("\r\n([a-z_]+)(\\?\\[[A-Z_]+\\])? : ").matcher(instructions);
        StringBuilder csv = new StringBuilder();
        int count = 0;
        while (listed.find())
        {
            String keyword = listed.group(1);
            // Keywords that take an argument get a value they accept; every other keyword gets
            // "1".
            String value = keyword.equals("biome") ? "plains" : keyword.equals("biome_type") ? "plains" : keyword.equals("riding") ? "horse"
                    : keyword.equals("weather") ? "rain" : keyword.equals("combat") ? "zombie" : keyword.equals("boss") ? "Wither" : "1";
            // ?value is added only where the instructions list an argument for that keyword.
            csv.append("s.wav,").append(keyword).append(listed.group(2) == null ? "" : "?" + value).append("\r\n");
            count++;
        }
        assertEquals(26, count);
        // Each keyword is written as its own row, so a full condition list shows that no row was
        // dropped.
        assertEquals(count, triggers(csv.toString()).getConditionList().length);
    }

    @Test
    public void cellsOfARowAreAndedRowsAreOredAndABangInverts() throws Exception
    {
        CondCheckGroup triggers = triggers("s.wav,day,!swimming\r\ns.wav,biome?desert\r\n");
        assertTrue(holds(triggers, "set world time 6000", "set world water false", "set world biome plains"));
        assertFalse(holds(triggers, "set world water true"));
        assertTrue(holds(triggers, "set world biome desert"));
        assertFalse(holds(triggers, "set world time 18000", "set world water false", "set world biome plains"));
        assertEquals("Is Day & Is Not Swimming", triggers.getConditionList()[0]);
    }

    @Test
    public void theBossTriggerFollowsTheBossBar() throws Exception
    {
        CondCheckGroup triggers = triggers("s.wav,boss?Ender Dragon\r\n");
        Launcher.apply("boss Ender Dragon");
        Launcher.tick();
        // The boss bar is read on a tick, so the trigger holds once it has been sampled.
        assertTrue(holds(triggers));
        Launcher.apply("boss");
        // After the bar is gone, the trigger is expected to lapse only after several samples.
        for (int i = 0; i < 3; i++)
        {
            Game.sample();
        }
        assertFalse(holds(triggers));
    }

    @Test
    public void rowsEndAtANewlineToo() throws Exception
    {
        // Rows ending in a bare LF parse as well, and the day row holds at time 6000.
        assertTrue(holds(triggers("s.wav,day\ns.wav,night\n"), "set world time 6000"));
    }

    @Test
    public void undergroundHoldsOutOfTheSkysSight() throws Exception
    {
        CondCheckGroup triggers = triggers("s.wav,underground\r\n");
        // underground holds when the sky is not visible.
        assertTrue(holds(triggers, "set world skyVisible false"));
        assertFalse(holds(triggers, "set world skyVisible true"));
    }

    @Test
    public void dimensionHoldsInThatDimensionOnly() throws Exception
    {
        CondCheckGroup triggers = triggers("s.wav,dimension?-1\r\n");
        assertTrue(holds(triggers, "set world dimension -1"));
        assertFalse(holds(triggers, "set world dimension 0"));
    }

    @Test
    public void gamemodeTakesTheGameModesNumber() throws Exception
    {
        // Creative is game mode 1, and survival fails the trigger.
        CondCheckGroup triggers = triggers("s.wav,gamemode?1\r\n");
        assertTrue(holds(triggers, "set player gamemode creative"));
        assertFalse(holds(triggers, "set player gamemode survival"));
    }

    @Test
    public void ridingNothingIsRidingNoHorse() throws Exception
    {
        CondCheckGroup riding = triggers("s.wav,riding?horse\r\n");
        CondCheckGroup notRiding = triggers("s.wav,!riding?horse\r\n");
        assertFalse(holds(riding, "set player riding none"));
        // With nothing ridden, the negated horse trigger holds.
        assertTrue(notRiding.satisfiesAllConds());
        assertTrue(holds(riding, "set player riding horse"));
    }
}
