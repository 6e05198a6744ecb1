/*
 * Matches the player's current biome from PlayerDataManager against one stored Biome using equals,
 * negated when built inverted; getInfoString appends the value of the stored biome's
 * func_185359_l() after the inverted marker and "Biome: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

import net.minecraft.world.biome.Biome;

public class BiomeChecker implements InConditionChecker {
	protected Biome biomeToCheck;
	protected boolean isInverted;
	
	/**
	 * Defaults to a non-inverted check.
	 */
	public BiomeChecker(Biome biome) {
		this(biome, false);
	}
	public BiomeChecker(Biome biome, boolean isInverted) {
		this.biomeToCheck = biome;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// equals is called on the value PlayerDataManager returns, so that value must be non-null
		// for the check to run.
		boolean result = PlayerDataManager.getCurrentBiome().equals(biomeToCheck);
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Biome: " + biomeToCheck.func_185359_l();
	}
}
