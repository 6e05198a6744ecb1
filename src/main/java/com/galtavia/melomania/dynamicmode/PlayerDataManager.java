/*
 * Keeps a static snapshot of the client player's state, which tickingInfoBatch refreshes from the
 * game on each call and the getters expose. Each setter overwrites one field, and setBiome also
 * recomputes the biome types so both stay in step. Three values are short countdowns rather than
 * plain flags: the fishing counter, the boss name timer and the per-class combat map. Sampling
 * counts each of them down, so a state lingers for a few samples after its source disappears. All
 * state is static and shared by every caller.
 */
package com.galtavia.melomania.dynamicmode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.init.Biomes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class PlayerDataManager {
	protected static Biome currentBiome = Biomes.field_180279_ad;
	protected static Set<BiomeDictionary.Type> currentBiomeType = BiomeDictionary.getTypes(currentBiome);
	protected static GameType currentGamemode = GameType.NOT_SET;
	protected static int currentHealth  = 0;
	protected static float currentHunger = 0;
	protected static ArrayList<PotionEffect> currentPotionEffects = new ArrayList<PotionEffect>();
	protected static int currentYLevel = 0;
	protected static boolean isDead = false;
	protected static boolean isInBed = false;
	protected static boolean isSwimming = false;
	protected static boolean canSeeSky = false;
	
	protected static String currentBossName = "";
	/**
	 * Samples left before currentBossName is cleared; setCurrentBossName sets it to 4 and
	 * bossbarhack lowers it by one per sample.
	 */
	protected static int bossbarhackvalue;
	
	/**
	 * Maps each entity class seen near the player to the number of samples it stays listed; see
	 * compileEntityNearbyArray.
	 */
	protected static HashMap<Class<? extends Entity>, Integer> inCombatWith = new HashMap<Class<? extends Entity>, Integer>();
	protected static Entity currentlyRiding = null;
	
	protected static int currentWeather;
	protected static int currentDimension;
	protected static int currentWorldTime;
	
	protected static int currentSkyLight;
	protected static boolean isInVillage;
	/**
	 * Countdown rather than flag: tickingInfoBatch sets it to 3 and lowers it toward 0; see the
	 * fishing step there.
	 */
	protected static int isFishing;
	protected static int moonPhase;
	
	public static Biome getCurrentBiome() {
		return currentBiome;
	}
	public static Set<BiomeDictionary.Type> getCurrentBiomeType() {
		return currentBiomeType;
	}
	public static GameType getCurrentGamemode() {
		return currentGamemode;
	}
	public static int getCurrentHealth() {
		return currentHealth;
	}
	public static float getCurrentHunger() {
		return currentHunger;
	}
	public static ArrayList<PotionEffect> getCurrentPotionEffects() {
		return currentPotionEffects;
	}
	public static int getCurrentYLevel() {
		return currentYLevel;
	}
	public static boolean isDead() {
		return isDead;
	}
	public static boolean isInBed() {
		return isInBed;
	}
	public static boolean isSwimming() {
		return isSwimming;
	}
	public static String getCurrentBossName(){
		return currentBossName;
	}
	public static HashMap<Class<? extends Entity>, Integer> getInCombatWith() {
		return inCombatWith;
	}
	public static Entity getCurrentlyRiding() {
		return currentlyRiding;
	}
	public static int getCurrentWeather() {
		return currentWeather;
	}
	public static int getCurrentDimension() {
		return currentDimension;
	}
	public static int getCurrentWorldTime() {
		return currentWorldTime;
	}
	public static int getCurrentSkyLight() {
		return currentSkyLight;
	}
	public static boolean isInVillage() {
		return isInVillage;
	}
	public static int isFishing() {
		return isFishing;
	}
	public static boolean isCanSeeSky() {
		return canSeeSky;
	}
	
	public static void setBiome(Biome biome) {
		PlayerDataManager.currentBiome = biome;
		PlayerDataManager.currentBiomeType = BiomeDictionary.getTypes(currentBiome);
	}
	public static void setCurrentGamemode(GameType currentGamemode) {
		PlayerDataManager.currentGamemode = currentGamemode;
	}
	public static void setCurrentHealth(int currentHealth) {
		PlayerDataManager.currentHealth = currentHealth;
	}
	public static void setCurrentHunger(float currentHunger) {
		PlayerDataManager.currentHunger = currentHunger;
	}
	public static void setCurrentYLevel(int currentYLevel) {
		PlayerDataManager.currentYLevel = currentYLevel;
	}
	public static void setDead(boolean isDead) {
		PlayerDataManager.isDead = isDead;
	}
	public static void setInBed(boolean isInBed) {
		PlayerDataManager.isInBed = isInBed;
	}
	public static void setSwimming(boolean isSwimming) {
		PlayerDataManager.isSwimming = isSwimming;
	}
	public static void setCurrentlyRiding(Entity currentlyRiding) {
		PlayerDataManager.currentlyRiding = currentlyRiding;
	}
	public static void setCurrentWeather(int currentWeather) {
		PlayerDataManager.currentWeather = currentWeather;
	}
	public static void setCurrentDimension(int currentDimension) {
		PlayerDataManager.currentDimension = currentDimension;
	}
	public static void setCurrentWorldTime(int currentWorldTime) {
		// Keeps a non-negative input below 24000, so 30000 becomes 6000; a negative input stays
		// negative because Java's remainder keeps the sign of the dividend.
		PlayerDataManager.currentWorldTime = currentWorldTime % 24000;
	}
	public static void setCurrentSkyLight(int currentSkyLight) {
		PlayerDataManager.currentSkyLight = currentSkyLight;
	}
	public static void setInVillage(boolean isInVillage) {
		PlayerDataManager.isInVillage = isInVillage;
	}
	public static void setFishing(int isFishing) {
		PlayerDataManager.isFishing = isFishing;
	}
	public static void setCanSeeSky(boolean canSeeSky) {
		PlayerDataManager.canSeeSky = canSeeSky;
	}
	public static int getMoonPhase() {
		return moonPhase;
	}
	public static void setMoonPhase(int moonPhase) {
		PlayerDataManager.moonPhase = moonPhase;
	}
	public static void setCurrentBossName(String currentBossName) {
		PlayerDataManager.currentBossName = currentBossName;
		// Restarts the countdown, so the name survives three more samples and is cleared on the
		// fourth unless it is set again.
		bossbarhackvalue = 4;
	}
	
	/**
	 * Runs on the calling client tick's thread. Each step below returns early while the client,
	 * player, world or player info is absent, and the earlier values are kept.
	 */
	public static void tickingInfoBatch(TickEvent.ClientTickEvent event) {
		
		/*
		 * Run on this thread, so no two samples overlap and the world is read where the game reads it
		 */
		Runnable sample = new Runnable() {
			public void run() {
				Minecraft mc = Minecraft.func_71410_x();
				if(mc == null) return;
				EntityPlayerSP player = mc.field_71439_g;
				if(player == null) return;
				World world = mc.field_71439_g.field_70170_p;
				if(world == null) return;
				NetworkPlayerInfo networkplayerinfo = Minecraft.func_71410_x().func_147114_u().func_175102_a(player.func_146103_bH().getId());
				if(networkplayerinfo == null) return;
				
				PlayerDataManager.setBiome(world.func_180494_b(player.func_180425_c()));
				PlayerDataManager.setCurrentGamemode(networkplayerinfo.func_178848_b());
				PlayerDataManager.setCurrentHealth(networkplayerinfo.func_178860_m());
				PlayerDataManager.setCurrentHunger(player.func_71024_bL().func_75116_a());
				
				PlayerDataManager.setCurrentlyRiding(player.func_184187_bx());
				
				// Sky light is 16 minus a world value only when the same test later stored as
				// canSeeSky passes; otherwise it is 0.
				if(world.func_175678_i(player.func_180425_c())) {
					PlayerDataManager.setCurrentSkyLight(16 - world.func_175657_ab());
				} else {
					PlayerDataManager.setCurrentSkyLight(0);
				}
				PlayerDataManager.setCanSeeSky(world.func_175678_i(player.func_180425_c()));
				
				// Each of the two checks adds 1, so the stored weather is 0, 1 or 2.
				int weather = 0; 
				weather += world.func_72896_J()? 1 : 0;
				weather += world.func_72911_I()? 1 : 0;
				PlayerDataManager.setCurrentWeather(weather);
				// The long world value is cast to int before setCurrentWorldTime reduces it modulo
				// 24000.
				PlayerDataManager.setCurrentWorldTime((int)world.func_72820_D());
				PlayerDataManager.setCurrentDimension(world.field_73011_w.getDimension());
				
				PlayerDataManager.setCurrentYLevel((int)player.field_70163_u);
				
				PlayerDataManager.setDead(player.field_70128_L);
				
				// fishing 
				if(player.field_71104_cf != null) {
					// Any non-null value restarts the countdown at 3.
					PlayerDataManager.setFishing(3);
				} else {
					// Otherwise the counter falls by one per sample and stops at 0, so fishing
					// still reads positive for two samples after it ends.
					PlayerDataManager.setFishing(Math.max(PlayerDataManager.isFishing() - 1, 0));
				}
				PlayerDataManager.setInBed(player.func_70608_bn());
				
				// In village
				VillageCollection vilcol = world.func_175714_ae();
				// When the collection is null, isInVillage keeps its previous value.
				if(vilcol != null) {
					PlayerDataManager.setInVillage(vilcol.func_176056_a(player.func_180425_c(), 16) != null);
				}
				PlayerDataManager.setSwimming(world.func_180495_p(player.func_180425_c()).func_185904_a() == Material.field_151586_h);
				
				PlayerDataManager.setMoonPhase(world.func_72853_d());
				
				// These run last, so the combat map and the boss timer advance once per complete
				// sample; an early return above skips them and freezes both countdowns.
				compileEntityNearbyArray(player, world);
				bossbarhack();
			}
		};
		sample.run();
		
	}
	
	/**
	 * Lowers the boss countdown on every sample and clears the name once it reaches 0. The counter
	 * keeps falling below 0 while no new name arrives, until setCurrentBossName resets it.
	 */
	protected static void bossbarhack() {
		bossbarhackvalue--;
		if(bossbarhackvalue <= 0) {
			currentBossName = "";
		}
	}
	
	/**
	 * Sets every entity class found in the box, derived from the player with the arguments 11, 3
	 * and 11, to 6, then lowers every entry by one and drops those that reach 0. A class seen this
	 * sample ends at 5; if it is not seen again it reads 4, 3, 2 and 1 and is removed on the fifth
	 * later sample.
	 */
	protected static void compileEntityNearbyArray(EntityPlayerSP player, World world) {
		AxisAlignedBB aoe = player.func_174813_aQ().func_72321_a(11D, 3.0D, 11D);
		List<Entity> entities = world.func_72839_b(player, aoe);
		
		for (Entity entity : entities) {
			// Classes, not instances, are counted, so several entities of one class share a single
			// entry.
			inCombatWith.put(entity.getClass(), 6);
		}
		
		Set<Class<? extends Entity>> keys = inCombatWith.keySet();
		Iterator<Class<? extends Entity>> keyIterator = keys.iterator();
		while (keyIterator.hasNext()) {
			Class<? extends Entity> key = keyIterator.next();
			
			int value = inCombatWith.get(key) - 1;
			if(value <= 0) {
				// Removal goes through the iterator, because removing through the map during the
				// loop would throw ConcurrentModificationException.
				keyIterator.remove();
				continue;
			}
			// Replacing the value of an existing key is not a structural change, so the iteration
			// stays valid.
			inCombatWith.put(key, value);
		}
	}
}
