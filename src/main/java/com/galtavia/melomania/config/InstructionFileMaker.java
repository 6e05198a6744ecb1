/*
 * Writes a plain-text user guide into a given file. genInstructionText builds the whole guide as
 * one string, and makeInstructionFile creates the file if needed and overwrites it with that
 * string. The guide covers playlist folders under config/melomania, the four playback modes and
 * the triggers.csv format, with a list of trigger names and an example file.
 */
package com.galtavia.melomania.config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

//tool that makes the instruction file for new users
public class InstructionFileMaker
{
protected static final String STOP = "\n";

	
	public InstructionFileMaker() {
		
	}
	
	/**
	 * Reports nothing to the caller: it returns silently if the file is unwritable or any
	 * IOException occurs.
	 */
	public static void makeInstructionFile(File file) {
		try {
			// The result of createNewFile is ignored. An existing file is kept and then truncated
			// by FileWriter, so the guide always replaces earlier content.
			file.createNewFile();
			// Stops before writing when the file can't be written.
			if(!file.canWrite()) return;
			FileWriter myWriter = new FileWriter(file);
			myWriter.write(genInstructionText());
			myWriter.close();
			return;
		} catch (IOException e) {
			return;
		}
	}
	
	/**
	 * Returns the full guide with \r\n line endings throughout and no newline after the last line.
	 */
	protected static String genInstructionText() {
		// In the guide's rules, each row names a song first and then its triggers. A leading '!'
		// inverts a trigger, and "name?argument" passes a value. Triggers in one row are ANDed,
		// and rows for the same song are ORed. So the example lets song_file_1.mp3 play when
		// (plains biome AND health not above 5 AND weather not thunder) OR moon phase is 0, and
		// song_file_2.mp3 plays while fishing.
		return "Instruction file for Melomania version number 1.0.2\r\n"
				+ "\r\n"
				+ "This file contains instructions on how to create and manage playlists and songs with this mod.\r\n"
				+ "\r\n"
				+ "BASIC OVERVIEW\r\n"
				+ "\r\n"
				+ "There are three main systems to populate when using this mod.\r\n"
				+ " Playlists, a collection of song files and a single trigger file.\r\n"
				+ " Song Files, the individual songs to be played.\r\n"
				+ " The Trigger File (triggers.csv), a comma separated values file that contains info on when songs should play in dynamic and ambient mode. \r\n"
				+ "The mod has 4 playback modes. \r\n"
				+ " Sequential, playing a playlists' songs in order.\r\n"
				+ " Shuffle, playing songs in a playlist at random.\r\n"
				+ " Dynamic, playing songs according to song triggers, switching songs when a song's trigger becomes false. \r\n"
				+ " Ambient, playing songs according to song triggers, switching songs only when a song ends. \r\n"
				+ "\r\n"
				+ "PLAYLISTS\r\n"
				+ "\r\n"
				+ "Song files need to be within a folder within the \\config\\melomania\\ (e.g. \\config\\melomania\\playlist\\songfile.mp3) folder in order to be detected by the mod, this allows songs to be seperated into distinct playlists. \r\n"
				+ "Each playlist can have a triggers file, but it is not needed for a playlist to be detected.\r\n"
				+ "\r\n"
				+ "TRIGGERS SYSTEM\r\n"
				+ "\r\n"
				+ "Triggers are stored in a triggers.csv file in each playlist folder, each row in the triggers file is a trigger group, where the first entry is the song the trigger group relates to and each entry in teh same row after is a trigger. \r\n"
				+ "A trigger can be inverted by prefixing the trigger with a '!' symbol, causing it to return true if the condition is not met. \r\n"
				+ "Each trigger in a trigger group is ANDed together to decide if a trigger group passes or fails. \r\n"
				+ "A song can have multiple trigger groups attached to it by having it be referenced by name on multiple rows, the result of multiple trigger groups is ORed together to decide if a song should play.\r\n"
				+ "\r\n"
				+ "TRIGGERS LIST\r\n"
				+ "\r\n"
				+ "day : Triggers during day\r\n"
				+ "night : Triggers during night\r\n"
				+ "void : Triggers if the player is in the void (y-0 and lower)\r\n"
				+ "dead : Triggers if the player is dead\r\n" 
				+ "bed : Triggers if the player is in a bed\r\n" 
				+ "swimming : Triggers if the player is in water\r\n" 
				+ "underground : Triggers if the player cannot see the sky\r\n"
				+ "exposed_to_sky : Triggers if the player is exposed to the sky\r\n"

				+ "fishing : Triggers if the player is using a fishing rod\r\n"

				+ "biome?[BIOME_NAME] : Triggers if the player is in specified biome\r\n"
				+ "biome_type?[BIOME_TYPE_NAME] : Triggers if the player is in specified biome type\r\n"
				+ "gamemode?[GAMEMODE_NUMBER] : Triggers if the player has specified gamemode\r\n"
				+ "health_above?[VALUE] : Triggers if the player is above specified health level\r\n"
				+ "health_below?[VALUE] : Triggers if the player is below specified health level\r\n"
				+ "hunger_above?[VALUE] : Triggers if the player is above specified hunger level\r\n"
				+ "hunger_below?[VALUE] : Triggers if the player is below specified hunger level\r\n"
				+ "riding?[ENTITYNAME] : Triggers if the player is riding specified entity\r\n"
				+ "weather?[WEATHERVALUE] : Triggers if the weather is the specified one\r\n"
				+ "below_y?[VALUE] : Triggers if the player is below specified y level\r\n"
				+ "above_y?[VALUE] : Triggers if the player is above specified y level\r\n"
				+ "dimension?[DIMENSIONID] : Triggers if the player is in the specified dimension\r\n"
				+ "moonphase?[PHASENUMBER] : Triggers if the moon is in specified phase\r\n"
				
				+ "time_before?[VALUE] : Triggers if the time of day is before the specified value\r\n"
				+ "time_after?[VALUE] : Triggers if the time of day is after the specified value\r\n"
				
				+ "combat?[RESOURCENAME] : Triggers if player is near the specified entity\r\n"
				+ "boss?[BOSSNAME] : Triggers if the player is close to a boss with this name\r\n"

				+ "\r\n"
				+ "EXAMPLE TRIGGER FILE\r\n"
				+ "\r\n"
				+ "song_file_1.mp3,biome?plains,!health_above?5,!weather?thunder\r\n"
				+ "song_file_1.mp3,moonphase?0\r\n"
				+ "song_file_2.mp3,fishing"
				;		
	}
	
}
