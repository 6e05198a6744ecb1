/*
 * True when PlayerDataManager's current hunger is strictly above a float threshold, negated when
 * inverted; getInfoString prints the threshold with String.valueOf, so a checkval of 6 shows as
 * "6.0".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class HungerAboveChecker implements InConditionChecker {
	protected float checkval;
	protected boolean isInverted;
	
	public HungerAboveChecker(float checkval) {
		this(checkval, false);
	}
	public HungerAboveChecker(float checkval, boolean isInverted) {
		this.checkval = checkval;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// With checkval 6, hunger 6 gives false and 7 gives true, so an inverted checker means at
		// most 6.
		boolean result = PlayerDataManager.getCurrentHunger() > checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Hunger " + CondCheckGroup.getInvertedString(isInverted) + "Above: " + String.valueOf(checkval);
	}
}
