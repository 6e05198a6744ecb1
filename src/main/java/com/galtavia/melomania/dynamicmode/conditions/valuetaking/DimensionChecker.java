/*
 * Compares the player's current dimension id from PlayerDataManager with a stored int using ==,
 * negated when inverted; getInfoString shows the id after "In Dimention ID: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class DimensionChecker implements InConditionChecker {
	protected int checkval;
	protected boolean isInverted;
	
	public DimensionChecker(int dimid) {
		this(dimid, false);
	}
	public DimensionChecker(int dimid, boolean isInverted) {
		this.checkval = dimid;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Exact id match: with checkval 0, only dimension 0 gives true, and an inverted checker is
		// true in every other dimension.
		boolean result = PlayerDataManager.getCurrentDimension() == checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "In Dimention ID: " + String.valueOf(checkval);
	}
}
