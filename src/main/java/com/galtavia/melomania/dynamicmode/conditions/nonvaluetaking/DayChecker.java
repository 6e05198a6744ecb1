/*
 * Treats the world as in day when PlayerDataManager.getCurrentWorldTime() is at least 1000 and
 * below 13000, then flips the answer if built inverted; getInfoString labels the check "Day" after
 * the inverted marker.
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class DayChecker implements InConditionChecker {
	protected boolean isInverted;
	public DayChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		// Half-open window: 1000 counts as day and 13000 does not; e.g. time 6000 gives true,
		// 14000 gives false.
		boolean result = PlayerDataManager.getCurrentWorldTime() >= 1000 && PlayerDataManager.getCurrentWorldTime() < 13000;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Day";
	}

}
