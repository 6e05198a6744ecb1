/*
 * Reports the player as below the world when PlayerDataManager.getCurrentYLevel() is under zero,
 * negated when built inverted; the label reads "Below World".
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class VoidChecker implements InConditionChecker {
	
	protected boolean isInverted;
	public VoidChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Strictly below zero: a Y level of 0 gives false, while -1 gives true.
		boolean result = PlayerDataManager.getCurrentYLevel() < 0;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Below World";
	}

}
