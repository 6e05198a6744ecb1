/*
 * Loads condition rows from CSV files into a shared static map keyed by playlist and song, and
 * lets callers fetch the rows for one pair. loadFile must run first, or getStringSet returns an
 * empty list.
 */
package com.galtavia.melomania.dynamicmode;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

public class CSVParser {
	/**
	 * Each value holds every trimmed row read so far for one playlist and song, in file order.
	 */
	public static final HashMap<SongKey, ArrayList<String[]>> ConditionDict = new HashMap<SongKey, ArrayList<String[]>>();
	
	public static void loadFile(File file) {
		String playlistName;
		
		// The playlist name is the name of the directory holding the file.
		playlistName = file.getParentFile().getName();
		
		Scanner sc;
		try {
			sc = new Scanner(file);
		} catch (FileNotFoundException e) {
			return;
		}
		// Records end at "\r\n", "\n" or "\r".
		sc.useDelimiter("\r\n|\n|\r");
		while(sc.hasNext()) {
			String line = sc.next();
			// Example: "track1, day, !swimming" becomes {"track1", "day", "!swimming"}; the first
			// field names the song and the whole array is kept.
			String[] split = line.split(",");
			for(int i = 0; i < split.length; i++) {
				split[i] = split[i].trim();
			}
			
			// Rows already stored for the same pair are fetched first, so several lines for one
			// song accumulate in one list.
			ArrayList<String[]> strbin = getStringSet(playlistName, split[0]);
			strbin.add(split);
			ConditionDict.put(new SongKey(playlistName, split[0]), strbin);
		}
		sc.close();
	}
	
	/**
	 * Scans every key with equals rather than a hashed lookup; with no match it returns a new
	 * empty list that is not stored in the map.
	 */
	public static ArrayList<String[]> getStringSet(String playlistName, String songName) {
		ArrayList<String[]> ret = null;
		
		SongKey comparekey = new SongKey(playlistName, songName);
		Iterator<SongKey> iterator = ConditionDict.keySet().iterator();
		while(iterator.hasNext()){
			SongKey key = iterator.next();
			if(key.equals(comparekey)) ret = ConditionDict.get(key);
		}
		ret = (ret != null)? ret : new ArrayList<String[]>();
		return ret;
	}
	
	private static class SongKey {
		protected String playlistName;
		protected String songName;
		
		public SongKey(String playlistName, String songName) {
			super();
			this.playlistName = playlistName;
			this.songName = songName;
		}

		public String getPlaylistName() {
			return playlistName;
		}

		public String getSongName() {
			return songName;
		}

		@Override
		public boolean equals(Object obj) {
			if(!(obj instanceof SongKey)) return false;
			SongKey compkey = (SongKey) obj;
			
			return compkey.playlistName.equals(this.playlistName) && compkey.songName.equals(this.songName);
		}
		
	}
}
