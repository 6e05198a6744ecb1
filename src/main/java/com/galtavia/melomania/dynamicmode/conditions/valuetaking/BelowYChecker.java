/*
 * Compares the player's Y level from PlayerDataManager against a fixed threshold, true when
 * strictly below it and flipped when inverted; getInfoString shows the threshold after "Height ",
 * the inverted marker and "Below: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class BelowYChecker implements InConditionChecker {
	protected int checkval;
	protected boolean isInverted;
	
	/**
	 * Defaults to a non-inverted check.
	 */
	public BelowYChecker(int yval) {
		this(yval, false);
	}
	public BelowYChecker(int yval, boolean isInverted) {
		this.checkval = yval;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Strict comparison: with checkval 64, Y 64 gives false and Y 63 gives true.
		boolean result = PlayerDataManager.getCurrentYLevel() < checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Height " + CondCheckGroup.getInvertedString(isInverted) + "Below: " + String.valueOf(checkval);
	}
}
