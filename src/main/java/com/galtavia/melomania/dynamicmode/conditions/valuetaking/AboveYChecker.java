/*
 * Compares the player's Y level from PlayerDataManager against a fixed threshold, true when
 * strictly above it and flipped when inverted; getInfoString shows the threshold after "Height ",
 * the inverted marker and "Above: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class AboveYChecker implements InConditionChecker {
	protected int checkval;
	protected boolean isInverted;
	
	/**
	 * Defaults to a non-inverted check.
	 */
	public AboveYChecker(int yval) {
		this(yval, false);
	}
	public AboveYChecker(int yval, boolean isInverted) {
		this.checkval = yval;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Strict comparison: with checkval 64, Y 64 gives false and Y 65 gives true.
		boolean result = PlayerDataManager.getCurrentYLevel() > checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Height " + CondCheckGroup.getInvertedString(isInverted) + "Above: " + String.valueOf(checkval);
	}
}
