/*
 * Mirrors PlayerDataManager.isSwimming(), negated when the inverted flag is set at construction;
 * getInfoString builds "Is ", the inverted marker and "Swimming".
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class SwimmingChecker implements InConditionChecker {
	protected boolean isInverted;
	public SwimmingChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		boolean result = PlayerDataManager.isSwimming();
		// Inversion is the last step, so an inverted checker is true exactly when isSwimming() is
		// false.
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Swimming";
	}

}
