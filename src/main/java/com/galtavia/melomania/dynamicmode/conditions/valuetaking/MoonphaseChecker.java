/*
 * Compares PlayerDataManager.getMoonPhase() with a stored phase number using ==, negated when
 * inverted; getInfoString shows the number after the inverted marker and "Moon Phase: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class MoonphaseChecker implements InConditionChecker {
	protected int checkval;
	protected boolean isInverted;
	
	public MoonphaseChecker(int phase) {
		this(phase, false);
	}
	public MoonphaseChecker(int phase, boolean isInverted) {
		this.checkval = phase;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Exact match only: checkval 4 is true only on phase 4, and when inverted it is true on
		// every other phase.
		boolean result = PlayerDataManager.getMoonPhase() == checkval;
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Moon Phase: " + String.valueOf(checkval);
	}
}
