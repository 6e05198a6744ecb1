/*
 * Reports whether the player is fishing and flips the answer when built inverted; getInfoString
 * labels the check "Fishing" after the inverted marker.
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class FishingChecker implements InConditionChecker {
	protected boolean isInverted;
	public FishingChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		// isFishing() yields a number rather than a boolean; any value above zero counts as
		// fishing, while zero or a negative value gives false.
		boolean result = PlayerDataManager.isFishing() > 0;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Fishing";
	}

}
