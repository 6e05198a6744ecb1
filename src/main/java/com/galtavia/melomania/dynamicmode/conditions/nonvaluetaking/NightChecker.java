/*
 * Treats the world as at night when PlayerDataManager.getCurrentWorldTime() is at most 1000 or
 * above 13000, negated when built inverted; getInfoString labels the check "Night".
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class NightChecker implements InConditionChecker {
	protected boolean isInverted;
	public NightChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}
	
	@Override
	public boolean checkCond() {
		// 1000 itself gives true and 13000 gives false; e.g. 500 and 14000 both give true, while
		// 6000 gives false.
		boolean result = PlayerDataManager.getCurrentWorldTime() <= 1000 || PlayerDataManager.getCurrentWorldTime() > 13000;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Night";
	}
}
