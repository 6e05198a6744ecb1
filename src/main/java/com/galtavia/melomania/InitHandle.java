/*
 * Holds the loaded playlists and the index of the selected one, and builds playlists by scanning a
 * directory for playable audio. generatePlaylistFromDir loads the directory's triggers.csv, then
 * tries to decode each regular file as MPEG, falling back to the generic audio decoder. Only mp3
 * and wav files that decode are kept. A successful add sets PanicChecker, which getCurrentPlaylist
 * requires before it indexes the collection. The selection lives in Conf.currentPlaylistVal, wraps
 * around in both directions, and is synced back to the config on each change.
 */
package com.galtavia.melomania;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.dynamicmode.CSVParser;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import javazoom.spi.mpeg.sampled.file.MpegAudioFileReader;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class InitHandle
{
	public static ArrayList<MusePlaylist> PlaylistCollection = new ArrayList<>();
	/**
	 * Stays false until some directory yields a decodable song. Until then callers get an empty
	 * playlist instead of an index into a list that may be empty.
	 */
	public static boolean PanicChecker = false;
    
    public static MusePlaylist getCurrentPlaylist()
    {
        if( !PanicChecker )
        {
        	return new MusePlaylist("");
        }
        // The stored index is clamped to the collection's bounds, so an out-of-range config value
        // still selects an existing playlist.
        return PlaylistCollection.get( (int) DevHelper.clamp(Conf.currentPlaylistVal,PlaylistCollection.size()-1, 0) );
    }

    public static void setCurrentPlaylist(int pos)
    {
        // With zero or one playlist there is nothing to switch to, so the stored index is left
        // unchanged.
        if((PlaylistCollection.size()-1) <= 0) {return;}

        // wrap the index around the collection bounds
        int wrapped = pos;
        // Adds or subtracts the size until the index is in range. With 3 playlists, pos -1 becomes
        // 2, pos 3 becomes 0 and pos 7 becomes 1.
        while(!DevHelper.inBound(wrapped,0,PlaylistCollection.size()-1))
        {
            if(wrapped<0)
            {
                wrapped = wrapped + PlaylistCollection.size();
            }
            else if (wrapped > PlaylistCollection.size()-1 )
            {
                wrapped = wrapped-PlaylistCollection.size();
            }
        }

        Conf.currentPlaylistVal = wrapped;
        // Pushes the changed Conf field through Forge's config manager.
        ConfigManager.sync(ElevatorMusic.MODID,Config.Type.INSTANCE);
    }
    
    public static MusePlaylist generatePlaylistFromDir(File dir)
    {
        MusePlaylist muse = new MusePlaylist(dir.getName());

        File[] listOfFiles = dir.listFiles();

        MpegAudioFileReader mp = new MpegAudioFileReader();
        // Loads this directory's trigger file before its songs are scanned.
        CSVParser.loadFile(new File(dir,"triggers.csv"));
        
        for (int i = 0; i < listOfFiles.length; i++)
        {
            if (listOfFiles[i].isFile())
            {
                AudioInputStream audioStream = null;
                AudioInputStream decodedStream = null;
                try 
                {
                    // Decoding here is only a probe. Both streams are closed after the check, and
                    // the song keeps just its File and conditions.
                    mp.getAudioFileFormat(listOfFiles[i]);
                    audioStream = mp.getAudioInputStream(listOfFiles[i]);
                    AudioFormat baseFormat = audioStream.getFormat();
                    // The target format is 16-bit signed little-endian PCM at the source sample
                    // rate. Frame size is channels × 2 bytes, so 4 bytes for stereo.
                    AudioFormat decodedFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
                            baseFormat.getSampleRate(), 16, baseFormat.getChannels(),
                            baseFormat.getChannels() * 2,
                            baseFormat.getSampleRate(), false);
       
                    decodedStream = AudioSystem.getAudioInputStream(decodedFormat, audioStream);
                } catch (UnsupportedAudioFileException | IOException e)
                {
                    // Files the MPEG reader rejects get the generic decoder. If that fails too,
                    // decodedStream stays null and the file is skipped.
                    try {
                        decodedStream = AudioSystem.getAudioInputStream(listOfFiles[i]);
                        
                    } catch (UnsupportedAudioFileException | IOException e1) {}
                }
                
                
                String filetype = FilenameUtils.getExtension(listOfFiles[i].getName());
                // Both conditions are needed, so a file that decodes but has another extension is
                // still rejected.
                if(decodedStream != null && isValidFiletype(filetype))
                {
                	CondCheckGroup conds = new CondCheckGroup(dir.getName(),listOfFiles[i].getName());
                    muse.add(new SongFile(listOfFiles[i],conds));
                    PanicChecker = true; //make sure we have at least one workable
                }
                // closeQuietly ignores null, so this cleanup is also reached after a failed
                // decode.
                IOUtils.closeQuietly(decodedStream);
                IOUtils.closeQuietly(audioStream);
            }
            else if (listOfFiles[i].isDirectory())
            {
               
            }
        }

        return muse;
    }
    
    private static boolean isValidFiletype(String filetype)
    {
    	// The comparison is exact and case-sensitive, so extensions such as MP3 or Wav are
    	// rejected.
    	String[] valids = {"mp3", "wav"};
    	for(String string: valids)
    	{
    		if(string.equals(filetype))
    		{
    			return true;
    		}
    	}
    	return false;
    }

    //Utilities//

    public static void nextPlaylist()
    {
        // Relies on the wrap-around in setCurrentPlaylist, so moving next from the last playlist
        // selects the first.
        setCurrentPlaylist(Conf.currentPlaylistVal+1);
    }

    public static void prevPlaylist()
    {
        setCurrentPlaylist(Conf.currentPlaylistVal-1);
    }
}
