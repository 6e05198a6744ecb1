/*
 * Reports the player as under cover when PlayerDataManager.isCanSeeSky() is false, then applies
 * the inverted flag; the label reads "Undercover" after the inverted marker.
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class UndercoverChecker implements InConditionChecker {
	protected boolean isInverted;
	public UndercoverChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		// The sky reading is negated before inversion, so an inverted UndercoverChecker matches a
		// plain ExposedChecker.
		boolean result = !PlayerDataManager.isCanSeeSky();
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Undercover";
	}

}
