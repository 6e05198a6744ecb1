/*
 * Turns the CSV rows stored for one playlist and song into checker objects and evaluates them as
 * an OR of ANDs: every field in a row must hold, and any one row is enough. The constructor parses
 * once through getConditionsForName, which reads CSVParser's shared map, so the file must be
 * loaded before a group is built. satisfiesAllConds evaluates the rows against the checkers'
 * current state, and getConditionList renders them as text.
 */
package com.galtavia.melomania.dynamicmode.conditions;

import com.galtavia.melomania.dynamicmode.CSVParser;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.BedChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.DayChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.DeadChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.ExposedChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.FishingChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.NightChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.SwimmingChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.UndercoverChecker;
import com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking.VoidChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.AboveYChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.BelowYChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.BiomeChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.BiomeTypeChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.BossChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.CombatChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.DimensionChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.GamemodeChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.HealthAboveChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.HealthBelowChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.HungerAboveChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.HungerBelowChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.MoonphaseChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.RidingChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.TimeAfterChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.TimeBeforeChecker;
import com.galtavia.melomania.dynamicmode.conditions.valuetaking.WeatherChecker;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;

public class CondCheckGroup {
	/**
	 * The outer list holds the alternatives and each inner list the conditions that must all hold;
	 * the constructor replaces this initial value.
	 */
	protected ArrayList<ArrayList<InConditionChecker>> conditions = new ArrayList<ArrayList<InConditionChecker>>();
	
	public CondCheckGroup(String playlist, String name) {
		conditions = getConditionsForName(playlist, name);
	}
	
	/**
	 * Builds one string per row by joining the checkers' trimmed info strings with " & " and
	 * cutting the trailing separator, so "A & B & " becomes "A & B".
	 */
	public String[] getConditionList() {
		String[] lis = new String[conditions.size()];
		for(int i = 0; i < conditions.size(); i++) {
			ArrayList<InConditionChecker> row = conditions.get(i);
			String compile = "";
			for (InConditionChecker inConditionChecker : row) {
				compile += inConditionChecker.getInfoString().trim() + " & ";
			}
			if(compile.length() > 3) compile = compile.substring(0, compile.length() - 3);
			lis[i] = compile;
		}
		return lis;
	}
	
	/**
	 * Despite the name, this returns true when at least one row passes in full, and false when
	 * there are no rows. Example: rows [A, B] and [C] pass when A and B both hold, or when C
	 * holds.
	 */
	public boolean satisfiesAllConds() {
		boolean any = false; 
		for(int i = 0; i < conditions.size(); i++) {
			ArrayList<InConditionChecker> row = conditions.get(i);
			boolean all = true;
			for (InConditionChecker inConditionChecker : row) {
				// && short-circuits, so once a checker fails, the rest of the row is not called.
				all = all && inConditionChecker.checkCond();
			}
			any = any || all;
		}
		return any;
	}
	
	protected static  ArrayList<ArrayList<InConditionChecker>> getConditionsForName(String playlist, String name) {
		ArrayList<ArrayList<InConditionChecker>> rows = new ArrayList<ArrayList<InConditionChecker>>();
		
		// An unknown pair yields an empty list and so no rows.
		ArrayList<String[]> rawStringList = CSVParser.getStringSet(playlist, name);
		
		for (String[] strings : rawStringList) {
			ArrayList<InConditionChecker> row = new ArrayList<InConditionChecker>();
			// Every field is parsed, including the first, which the loader uses as the song name;
			// that field adds a checker only if it reads as a known condition.
			for (String string : strings) {
				boolean isInverted = false;
				// Only one leading "!" is stripped, so "!!day" leaves "!day", which matches no
				// keyword and is dropped.
				if(string.startsWith("!")) {
					string = string.substring(1, string.length());
					isInverted = true;
				}
				
				// The ? is escaped because split takes a regex. "health_below?10" gives
				// {"health_below", "10"}, and a field with two ? gives three parts and is ignored.
				// "biome?" loses its empty trailing part and is read as the plain keyword "biome",
				// which the first switch does not match.
				String[] splits = string.split("\\?");
				
				if(splits.length == 1) {
					// Keywords are lowercased, so "DAY" matches; unknown keywords fall through the
					// switch and add nothing.
					String keyword = splits[0].toLowerCase();
					switch(keyword) {
					case("day"):
						row.add(new DayChecker(isInverted));
						break;
					case("night"):
						row.add(new NightChecker(isInverted));
						break;
					case("void"):
						row.add(new VoidChecker(isInverted));
						break;
					case("dead"):
						row.add(new DeadChecker(isInverted));
						break;
					case("bed"):
						row.add(new BedChecker(isInverted));
						break;
					case("swimming"):
						row.add(new SwimmingChecker(isInverted));
						break;
					// Both spellings build the same checker.
					case("undercover"):
					case("underground"):
						row.add(new UndercoverChecker(isInverted));
						break;
					case("exposed_to_sky"):
						row.add(new ExposedChecker(isInverted));
						break;
					case("fishing"):
						row.add(new FishingChecker(isInverted));
						break;
					}
				} else if(splits.length == 2) {
					String keyword = splits[0].toLowerCase();
					// The value keeps its case and is passed on as written.
					String value = splits[1];
					switch(keyword) {
					case("biome"):
						Biome biome = Biome.field_185377_q.func_82594_a(new ResourceLocation(value));
						row.add(new BiomeChecker(biome, isInverted));
						break;
					case("biome_type"):
						BiomeDictionary.Type biometype = BiomeDictionary.Type.getType(value, new BiomeDictionary.Type[0]);
						row.add(new BiomeTypeChecker(biometype, isInverted));
						break;
					case("gamemode"):
						// The instructions give the number; a name still works.
						GameType gamemode = value.matches("-?\\d+") ? GameType.func_77146_a(Integer.parseInt(value)) : GameType.func_77142_a(value);
						row.add(new GamemodeChecker(gamemode, isInverted));
						break;
					case("health_below"):
						// A non-numeric value throws NumberFormatException, which is caught, so
						// only this field is dropped and the rest of the row still builds; the
						// numeric cases below work the same way.
						try {
							int val = Integer.valueOf(value);
							row.add(new HealthBelowChecker(val, isInverted));
						} catch (NumberFormatException e) {}
						break;
					case("health_above"):
						try {
							int val = Integer.valueOf(value);
							row.add(new HealthAboveChecker(val, isInverted));
						} catch (NumberFormatException e) {}						
						break;
					case("hunger_below"):
						try {
							int val = Integer.valueOf(value);
							row.add(new HungerBelowChecker(val, isInverted));
						} catch (NumberFormatException e) {}
						break;
					case("hunger_above"):
						try {
							int val = Integer.valueOf(value);
							row.add(new HungerAboveChecker(val, isInverted));
						} catch (NumberFormatException e) {}						
						break;
					case("riding"):
						Class<? extends Entity> val = EntityList.getClass(new ResourceLocation(value));
						row.add(new RidingChecker(val, isInverted));
						break;
					case("weather"):
						int weatherval = WeatherChecker.getValuefromString(value);
						row.add(new WeatherChecker(weatherval, isInverted));
						break;
					case("below_y"):
						try {
							int yval = Integer.valueOf(value);
							row.add(new BelowYChecker(yval, isInverted));
						} catch (NumberFormatException e) {}	
						break;
					case("above_y"):
						try {
							int yval = Integer.valueOf(value);
							row.add(new AboveYChecker(yval, isInverted));
						} catch (NumberFormatException e) {}	
						break;
					case("dimension"):
						try {
							int dimension = Integer.valueOf(value);
							row.add(new DimensionChecker(dimension, isInverted));
						} catch (NumberFormatException e) {}	
						break;
					case("moonphase"):
						try {
							int phase = Integer.valueOf(value);
							row.add(new MoonphaseChecker(phase, isInverted));
						} catch (NumberFormatException e) {}
						break;
					case("time_before"):
						try {
							int time = Integer.valueOf(value);
							row.add(new TimeBeforeChecker(time, isInverted));
						} catch (NumberFormatException e) {}	
						break;
					case("time_after"):
						try {
							int time = Integer.valueOf(value);
							row.add(new TimeAfterChecker(time, isInverted));
						} catch (NumberFormatException e) {}						
						break;
					case("combat"):
						try {
							Class<? extends Entity> entity = EntityList.func_192839_a(value);
							row.add(new CombatChecker(entity, isInverted));
						} catch (NumberFormatException e) {}						
						break;
					case("boss"):
						try {
							row.add(new BossChecker(value, isInverted));
						} catch (NumberFormatException e) {}						
						break;
					}
				}
			}
			
			// Rows in which no field produced a checker are dropped, so every stored row is
			// non-empty and satisfiesAllConds never sees a row that passes vacuously.
			if(row.size() > 0) rows.add(row);
		}
		return rows;
	}

	/**
	 * Returns "Not " for an inverted condition and an empty string otherwise, so the result can
	 * directly prefix a description.
	 */
	public static String getInvertedString(boolean isInverted) {
		if(isInverted) return "Not ";
		return "";
	}
}
