/*
 * Tests whether the collection of dictionary types PlayerDataManager gives for the current biome
 * contains one stored BiomeDictionary.Type, flipping the answer when inverted; getInfoString shows
 * the type's getName() after "Biome Type: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

import net.minecraftforge.common.BiomeDictionary.Type;

public class BiomeTypeChecker implements InConditionChecker {
	protected Type type;
	protected boolean isInverted;
	
	public BiomeTypeChecker(Type type) {
		this(type, false);
	}
	public BiomeTypeChecker(Type type, boolean isInverted) {
		this.type = type;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Membership, not equality: a biome carrying several types passes whenever the stored type
		// is among them.
		boolean result = PlayerDataManager.getCurrentBiomeType().contains(type);
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Biome Type: " + type.getName();
	}
}
