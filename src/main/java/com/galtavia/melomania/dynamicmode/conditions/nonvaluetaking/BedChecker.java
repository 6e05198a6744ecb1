/*
 * Reports whether the player is in bed, taken straight from PlayerDataManager.isInBed() and
 * negated when the checker was built inverted; getInfoString puts CondCheckGroup's inverted marker
 * between "Is " and "In Bed".
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class BedChecker implements InConditionChecker {
	protected boolean isInverted;
	public BedChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		boolean result = PlayerDataManager.isInBed();
		// Inversion comes after the read, so an inverted checker is true exactly when isInBed() is
		// false.
		if (isInverted) result = !result;
		return result;
	}
	
	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "In Bed";
	}


}
