/*
 * True when the player's current health from PlayerDataManager is strictly above an int threshold,
 * negated when inverted; getInfoString shows the threshold after "Health ", the inverted marker
 * and "Above: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class HealthAboveChecker implements InConditionChecker {
	protected int checkval;
	protected boolean isInverted;
	
	public HealthAboveChecker(int checkval) {
		this(checkval, false);
	}
	public HealthAboveChecker(int checkval, boolean isInverted) {
		this.checkval = checkval;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Strict comparison: with checkval 10, health 10 gives false and 11 gives true, so an
		// inverted checker means at most 10.
		boolean result = PlayerDataManager.getCurrentHealth() > checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Health " + CondCheckGroup.getInvertedString(isInverted) + "Above: " + String.valueOf(checkval);
	}
}
