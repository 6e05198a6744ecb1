/*
 * True when the player's current health from PlayerDataManager is strictly below an int threshold,
 * negated when inverted; getInfoString shows the threshold after "Health ", the inverted marker
 * and "Below: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class HealthBelowChecker implements InConditionChecker {
	protected int checkval;
	protected boolean isInverted;
	
	public HealthBelowChecker(int checkval) {
		this(checkval, false);
	}
	public HealthBelowChecker(int checkval, boolean isInverted) {
		this.checkval = checkval;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Strict comparison: with checkval 6, health 6 gives false and 5 gives true, so an
		// inverted checker means at least 6.
		boolean result = PlayerDataManager.getCurrentHealth() < checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Health " + CondCheckGroup.getInvertedString(isInverted) + "Below: " + String.valueOf(checkval);
	}
}
