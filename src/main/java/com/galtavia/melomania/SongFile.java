/*
 * Wraps a song file on disk and measures its play length in the background. The constructor counts
 * the file and calls initStuff, which starts a low-priority thread that opens the file. It first
 * tries MpegAudioFileReader, decoding to 16-bit signed PCM, and otherwise falls back to the
 * default AudioSystem readers; it then loads a Clip and stores the length as a minutes:seconds
 * string. Static counters track files created, files measured and decoders running. gradualIniter
 * retries unmeasured songs picked at random and sets allInit once the two file counts match.
 * Whether a song may play is left to its CondCheckGroup.
 */
package com.galtavia.melomania;

import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.proxy.ClientProxy;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import javazoom.spi.mpeg.sampled.file.MpegAudioFileReader;

import org.apache.commons.io.IOUtils;

public class SongFile extends File
{
	
	private static final long serialVersionUID = 4956415377326361415L;

	/**
	 * Number of decodes started and not yet finished. initStuff refuses to start once this exceeds
	 * five, and every exit path of both decode methods decrements it again.
	 */
	public static int currentThreadsActive = 0;
	
	/**
	 * Stays "n/a" until a decode succeeds, then holds MusicPlayer.secondsToMinSec of the clip's
	 * length in whole seconds.
	 */
	protected String songDuration = "n/a";
	
	//used to ensure all files have been inited
	protected static int noOfFiles = 0;
	/**
	 * Rises only on a successful decode. Blank files never raise noOfFiles, so they never hold
	 * back allInit.
	 */
	protected static int noOfFilesInited = 0;
	public static boolean allInit = false;
	
	protected CondCheckGroup conditions;
	/**
	 * Turns true only after a successful decode; gradualIniter uses it to skip songs already
	 * measured.
	 */
	public boolean hasInit = false;
	protected boolean isBlank = false;
	public boolean isBlank() {
		return isBlank;
	}
	
	public SongFile(File file, CondCheckGroup conds)
	{
		super(file.getAbsolutePath());
		noOfFiles++;
		conditions=conds;
		// If the thread limit is reached, nothing starts and hasInit stays false until
		// gradualIniter picks this song again.
		initStuff();
	}
	
	//constructor for blank file
	public SongFile()
	{
		// A blank song has an empty path and is never counted or decoded.
		super("");
		conditions = new CondCheckGroup("", "");
		isBlank = true;
	}
	
	public void initStuff()
	{
		MpegAudioFileReader mp = new MpegAudioFileReader();
		
		//limits the number of files read in parallel
		if(currentThreadsActive>5) return;
		
		currentThreadsActive++;
		(new Thread()
		{
			@Override
			public void run(){
				// Lowest priority, so these background reads yield CPU to other threads.
				this.setPriority(Thread.MIN_PRIORITY);
				Clip clip = null;
				try {
					clip = AudioSystem.getClip();
				} catch (LineUnavailableException e2) {
					currentThreadsActive--;
					return;
				}
				AudioInputStream audioStream2;
				try {
					AudioInputStream audioStream = mp.getAudioInputStream(SongFile.this);
					AudioFormat baseFormat = audioStream.getFormat();
					// Target is 16-bit signed little-endian PCM at the source rate and channel
					// count. Frame size is channels times 2 bytes, so stereo gives 4-byte frames.
					AudioFormat decodedFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
					            baseFormat.getSampleRate(),
					            16,
					            baseFormat.getChannels(),
					            baseFormat.getChannels() * 2,
					            baseFormat.getSampleRate(),
					            false);
					 audioStream2 = AudioSystem.getAudioInputStream(decodedFormat, audioStream);
				} catch (UnsupportedAudioFileException | IOException e1) {
					//not an mp3, try the default readers
					try {
						// Fallback for files the MP3 reader rejects, such as WAV, which
						// AudioSystem reads itself.
						audioStream2 = AudioSystem.getAudioInputStream(SongFile.this);
					} catch (UnsupportedAudioFileException | IOException e) {
						currentThreadsActive--;
						return;
					}
				}
				try {
					clip.open(audioStream2);
				} catch (LineUnavailableException | IOException e) {
					currentThreadsActive--;
					return;
				} finally {
					// Closes the decoded stream whether open succeeded or failed.
					IOUtils.closeQuietly(audioStream2);
				}
				// Integer division drops the fraction before formatting, e.g. 185,400,000
				// microseconds becomes 185 seconds.
				songDuration = MusicPlayer.secondsToMinSec(clip.getMicrosecondLength() / 1000000L);
				// The clip is only used to read the length, so it is closed straight away to free
				// the line.
				clip.close();
				synchronized (SongFile.class) {
					currentThreadsActive--;
					hasInit = true;
					noOfFilesInited++;
				}
			}
		}).start();
	}
	
	/**
	 * Runs the same decode on the calling thread and blocks until it finishes. It skips the
	 * thread-limit check but updates the same duration and counters.
	 */
	public Clip initStuffLinear() {
		MpegAudioFileReader mp = new MpegAudioFileReader();
		currentThreadsActive++;
		Clip clip = null;
		try {
			clip = AudioSystem.getClip();
		} catch (LineUnavailableException e2) {
			currentThreadsActive--;
			return null;
		}
		AudioInputStream audioStream2;
		try {
			AudioInputStream audioStream = mp.getAudioInputStream(this);
			AudioFormat baseFormat = audioStream.getFormat();
			AudioFormat decodedFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED,
					baseFormat.getSampleRate(), 16,
					baseFormat.getChannels(), 
					baseFormat.getChannels() * 2,
					baseFormat.getSampleRate(), 
					false);
			audioStream2 = AudioSystem.getAudioInputStream(decodedFormat,
					audioStream);
		} catch (UnsupportedAudioFileException | IOException e1) {
			try {
				audioStream2 = AudioSystem.getAudioInputStream(this);
			} catch (UnsupportedAudioFileException | IOException e) {
				currentThreadsActive--;
				return null;
			}
		}
		try {
			clip.open(audioStream2);
		} catch (LineUnavailableException | IOException e) {
			currentThreadsActive--;
			return null;
		} finally {
			IOUtils.closeQuietly(audioStream2);
		}
		songDuration = MusicPlayer.secondsToMinSec(clip.getMicrosecondLength() / 1000000L);
		clip.close();
		clip = null;
		currentThreadsActive--;
		hasInit = true;
		noOfFilesInited++;
		return clip;
	}
	
	public String getSongDuration()
	{
		return songDuration;
	}
	
	//inits a random song of a random playlist
	public static void gradualIniter() {
		if(!InitHandle.PanicChecker) {
			return;
		}
		// PlaylistCollection must not be empty, since nextInt(0) throws.
		MusePlaylist playlist = InitHandle.PlaylistCollection.get(ClientProxy.clientRand.nextInt(InitHandle.PlaylistCollection.size()));
		if(playlist.size() == 0) return;
		SongFile song = playlist.get(ClientProxy.clientRand.nextInt(playlist.size()));
		if(song.hasInit || song == MusicPlayer.getCurrentSongFile()) {
			//if the file to check has already initialised then do nothing
		} else {
			//else run the init stuff of the song
			song.initStuff();
		}
		// allInit becomes true only here, and nothing in this class sets it back to false.
		if(noOfFiles == noOfFilesInited) {
			allInit = true;
		}
	}
	
	public boolean canPlayNow() {
		// A blank song's group is built from two empty strings.
		return conditions.satisfiesAllConds();
	}
	
	public String[] getConditionsList() {
		return conditions.getConditionList();
	}
	
}
