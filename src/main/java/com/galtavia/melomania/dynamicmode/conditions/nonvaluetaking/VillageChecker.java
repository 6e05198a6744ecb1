/*
 * Mirrors PlayerDataManager.isInVillage(), negated when built inverted; getInfoString labels the
 * check "In Village" after the inverted marker.
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class VillageChecker implements InConditionChecker {
	protected boolean isInverted;
	public VillageChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		boolean result = PlayerDataManager.isInVillage();
		// Because inversion follows the read, an inverted checker is true exactly when
		// isInVillage() is false.
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "In Village";
	}

}
