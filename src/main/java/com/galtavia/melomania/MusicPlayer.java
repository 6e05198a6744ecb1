/*
 * Plays one song at a time through a single shared javax.sound Clip and drives automatic track
 * changes from the client tick. play decodes the file on a background thread, or uses a clip the
 * SongFile prepared, and holds playLock so only one load runs at a time. Pause, resume, stop and
 * volume all act on that same clip and a saved frame position. Every 21 client ticks the player
 * starts the next song if one ended without being paused, re-checks dynamic-mode conditions, or
 * lets SongFile prepare songs gradually. The configured mode decides which song play receives.
 */
package com.galtavia.melomania;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.guis.MuseToast;

import java.io.IOException;
import java.util.Collections;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import javazoom.jl.player.advanced.AdvancedPlayer;
import javazoom.spi.mpeg.sampled.file.MpegAudioFileReader;

import net.minecraft.client.Minecraft;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.apache.commons.io.IOUtils;

@Mod.EventBusSubscriber	
public class MusicPlayer
{

    /**
     * Written by the loader thread and used by the client thread. It is replaced whenever a
     * different song loads.
     */
    protected static Clip clip = null;
    protected static AudioInputStream audioStream = null;
    /**
     * Frame where pause stopped the clip. resume seeks here, and play resets it to 0.
     */
    protected static int position = 0;
    protected static String currentSong = "";
    protected static SongFile currentSongFile = new SongFile();
    protected static long trackLength = 0;
    /**
     * True while paused, stopped or loading. The tick handler starts a new song only when the clip
     * is idle and this is false, so a user pause is never overridden.
     */
    protected static boolean isPaused = true;
    public static AdvancedPlayer musePlayer;
    /**
     * Counts client ticks. Value 0 refreshes player data and value 20 runs the playback check and
     * resets, so each runs once every 21 ticks.
     */
    protected static int tickHack =0;
    /**
     * Held while a song loads, and play returns at once while it is set. Every exit path of the
     * loader thread clears it.
     */
    public static boolean playLock = false;


    @SubscribeEvent
    public static void on(TickEvent.ClientTickEvent event)
    {
        if (event.phase == TickEvent.Phase.START)
        {
            if( tickHack == 0 )
            {
            	PlayerDataManager.tickingInfoBatch(event);
                tickHack++;
            }
            else if(tickHack == 20)
            {
                // An idle clip that is not marked paused means the song finished, so the next one
                // is picked.
                if(!isPlaying() && !isPaused)
                {
                    playDynamic();
                }
                else if (Conf.playerMode == Conf.ModeEnum.DYNAMIC && !EventHandle.isMainMenu)
                {
                    dynContinuePlayingCheck();
                }
                else if(!SongFile.allInit && !playLock) // only runs when nothing else is happening
                {
                    SongFile.gradualIniter();
                }
                tickHack = 0;
            }
            else
            {
                tickHack++;
            }
        }
    }

    public static void init()
    {
        try {
            // If no line is available, clip stays null and the loader thread tries again later.
            clip = AudioSystem.getClip();
        } catch (LineUnavailableException e)
        {
        }
    }

    //////////////
    //DYNAMIC//
    //////////////
    public static void playDynamic()
    {
        // Dynamic modes shuffle a copy of the current playlist and play the first song whose
        // conditions hold now. If none qualify, nothing starts.
        if(Conf.playerMode == Conf.ModeEnum.DYNAMIC || Conf.playerMode == Conf.ModeEnum.DYNAMIC_NONSTRICT)
        {
            MusePlaylist lis = new MusePlaylist("");
            lis.addAll(InitHandle.getCurrentPlaylist());
            Collections.shuffle(lis);
            for(SongFile songFile : lis)
            {

                if(songFile.canPlayNow())
                {
                    play(songFile);
                    return;
                }
            }
        }
        else if(Conf.playerMode == Conf.ModeEnum.SHUFFLE)
        {
            playRandom();
        }
        else
        {
            // Jukebox and any other mode step to the next song in list order. If the current song
            // is not in this playlist, a random song is picked instead.
            play(InitHandle.getCurrentPlaylist().nextFrom(getCurrentSongFile()));
        }
    }



    public static void dynContinuePlayingCheck()
    {
        // In dynamic mode, a song whose conditions no longer hold is cut off and replaced.
        if(! getCurrentSongFile().canPlayNow() )
        {
            clip.stop();
            playDynamic();
        }
    }

    public static void playRandom()
    {
        SongFile file = InitHandle.getCurrentPlaylist().getRandom();
        play(file);
    }

    //////////
    //CLASSIC//
    //////////
    
    protected static MpegAudioFileReader mp = new MpegAudioFileReader();
    protected static Thread thread;
    
    public static void play(SongFile input)
    {
    	if(playLock || input.isBlank())
    	{
    		return;
    	}
    	
    	playLock = true;
    	position = 0;
    	// Replaying the same song only rewinds the existing clip instead of reloading it, and
    	// playLock is released before returning.
    	if(input.equals(currentSongFile) && clip !=null)
        {
            clip.setFramePosition(0);
            clip.start();
           Minecraft.func_71410_x().func_193033_an().func_192988_a(new MuseToast("Now Playing:",currentSong));
            playLock = false;
            return;
        }
        else
        {
            currentSong = input.getName();
            currentSongFile = input;
            // Marking the player paused during the load keeps the tick handler from starting
            // another song. Otherwise a stopped clip with isPaused false would look finished.
            isPaused = true; // fake toggle so "pause" works correctly
            if(clip != null)
            {
                clip.stop();
                clip.close();
            }
            // Loading runs off the client thread, so decoding a long file does not stall the game.
            // currentThreadsActive counts the thread while it runs.
            thread = new Thread()
    		{
                @Override
                public void run()
                {
                	SongFile.currentThreadsActive++;
                	this.setPriority(9);
                	Clip readyClip=null;
                	// A song that is not yet prepared is prepared now. If that yields null, or the
                	// song was already prepared, control falls through to decoding here.
                	if(!input.hasInit)
                	{
                		 readyClip = input.initStuffLinear();
                	}
                	if(readyClip==null) {
	                	AudioInputStream decodedStream;
	                    try {
	                        audioStream = mp.getAudioInputStream( input );
	                        AudioFormat baseFormat = audioStream.getFormat();
	                        // Same 16-bit little-endian PCM conversion used when playlists are
	                        // scanned.
	                        AudioFormat decodedFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
	                                baseFormat.getSampleRate(), 16, baseFormat.getChannels(),
	                                baseFormat.getChannels() * 2,
	                                baseFormat.getSampleRate(), false);

	                        decodedStream = AudioSystem.getAudioInputStream(decodedFormat, audioStream);
	                    }
	                    catch (UnsupportedAudioFileException | IOException e)
	                    {
	                         try {
	                            decodedStream = AudioSystem.getAudioInputStream(input);
	
	                        } catch (UnsupportedAudioFileException | IOException e1)
	                         {
	                             // Each failure path releases playLock and the thread count;
	                             // otherwise play would refuse every later call.
	                             playLock = false;
	                             SongFile.currentThreadsActive--;
	                             return;
	                         }
	                    }
	                    try {
	                         if(clip == null) clip = AudioSystem.getClip();
	                         clip.open(decodedStream);
	                    } catch (LineUnavailableException | IOException e) {
	                         playLock = false;
	                         SongFile.currentThreadsActive--;
	                         return;
	                    } finally {
	                         // open loads the audio into the clip, so the decoded stream can be
	                         // closed even when open succeeded.
	                         IOUtils.closeQuietly(decodedStream);
	                    }

                	}
                	else
                	{
                		clip = readyClip;
                	}
                    
                    trackLength = clip.getMicrosecondLength();

                   // Volume is applied before start, so the song begins at the music slider level.
                   updateVolume();
                   Minecraft.func_71410_x().func_193033_an().func_192988_a(new MuseToast("Now Playing:",currentSong));
                   isPaused = false;
                   playLock = false;
                   SongFile.currentThreadsActive--;
                   // The lock and paused flag are cleared before start, so a pause issued now acts
                   // on the playing clip.
                   clip.start();
                   
                }
    		};
    		thread.start();
        }
    }


    //////////////
    // METHODS //
    //////////////

    public static void stop()
    {
        if(clip!=null)
        {
            clip.stop();
            isPaused = true;
            nullsong();
        }
    }

    public static void togglepause()
    {
        if(clip!= null)
        {
            if(clip.isActive())
            {
                pause();
            }
            else
            {
                resume();
            }
        }
    }

    public static void pause()
    {
        pause(false);
    }

    /**
     * Saves the frame position before stopping, so resume continues from the same point. isSilent
     * suppresses the toast.
     */
    public static void pause(boolean isSilent)
    {
        if(clip != null)
        {
            position = clip.getFramePosition();
            clip.stop();
            if(!isSilent)
                Minecraft.func_71410_x().func_193033_an().func_192988_a(new MuseToast("Paused",currentSong));
            isPaused = true;
        }
    }

    public static void resume()
    {
       resume(false);
    }

    public static void resume(boolean isSilent)
    {
        if(clip != null)
        {
            updateVolume();
            clip.setFramePosition(position);
            clip.start();
            if(!isSilent)
                   Minecraft.func_71410_x().func_193033_an().func_192988_a(new MuseToast("Resume",currentSong));
            isPaused = false;
        }
    }

    /**
     * Maps a volume from 0 to 1 onto master gain in dB: 1.0 gives 0 dB and 0.5 gives -30 dB, while
     * exactly 0 gives -80 dB. An active clip is stopped first with its position saved. Both
     * callers in this file start the clip again afterwards.
     */
    public static void setVolume(float vol)
    {
        if(clip!=null)
        {
            if(clip.isActive())
            {
                position = clip.getFramePosition();
                clip.stop();
            }

            if(clip.isControlSupported(FloatControl.Type.MASTER_GAIN))
            {
                FloatControl gainControl =
                        (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
                gainControl.setValue( vol*60f -60f);

                if(vol==0)
                {
                    gainControl.setValue(-80);
                }
            }
        }

    }

    public static void updateVolume()
    {
        // Reads the music-category level from the game settings.
        float vol = Minecraft.func_71410_x().field_71474_y.func_186711_a(SoundCategory.MUSIC);
        setVolume(vol);
    }

    public static boolean unInit()
    {
        return (clip==null);
    }

    public static boolean isPlaying()
    {
        if(clip!=null)
        {
            return clip.isActive();
        }
        return false;
    }

    public static void nullsong()
    {
        currentSong = "";
    }

    public static String getCurrentSong()
    {
        return currentSong;
    }
    
    public static SongFile  getCurrentSongFile()
    {
        return currentSongFile;
    }

    public static float getSongPercent()
    {
        // Fraction of frames played, clamped to the range 0 to 1. Frame 44100 of 176400 gives
        // 0.25.
        float fraction = (float)clip.getFramePosition()/(float)clip.getFrameLength();
        return (float) DevHelper.clamp(fraction, 1d, 0d);
    }
    
    public static String getCurrentPlayTime()
    {
    	// Converts microseconds to whole seconds, dropping any fraction.
    	return secondsToMinSec(clip.getMicrosecondPosition()/1000000);
    }
    public static String getTotalPlayTime()
    {
    	return secondsToMinSec(clip.getMicrosecondLength()/1000000);
    }
    /**
     * Zero-pads both parts to two digits: 75 becomes 01:15 and 3725 becomes 62:05, since minutes
     * are never split into hours.
     */
    public static String secondsToMinSec(long secs)
    {
		String minutes = String.valueOf(secs/60);
		if(minutes.length() < 2)
		{
			minutes = "0" + minutes;
		}
		
		String seconds = String.valueOf(secs%60);
		if(seconds.length() < 2)
		{
			seconds = "0" + seconds;
		}
		
		return minutes + ":" + seconds;
    }
}
