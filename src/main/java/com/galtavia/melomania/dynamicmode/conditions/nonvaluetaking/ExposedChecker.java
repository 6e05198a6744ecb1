/*
 * Reports whether the player can see the sky via PlayerDataManager.isCanSeeSky(), negated when
 * built inverted; the label reads "Exposed To Sky" after the inverted marker.
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class ExposedChecker implements InConditionChecker {
	protected boolean isInverted;
	public ExposedChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		boolean result = PlayerDataManager.isCanSeeSky();
		// An inverted ExposedChecker gives the same answer as a plain UndercoverChecker.
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Exposed To Sky";
	}

}
