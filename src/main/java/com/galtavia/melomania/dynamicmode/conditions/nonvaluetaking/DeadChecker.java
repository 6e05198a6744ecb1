/*
 * Reports whether PlayerDataManager.isDead() holds, negated when the checker was built inverted;
 * getInfoString joins "Is ", the inverted marker from CondCheckGroup and "Dead" in that order.
 */
package com.galtavia.melomania.dynamicmode.conditions.nonvaluetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class DeadChecker implements InConditionChecker {
	protected boolean isInverted;
	public DeadChecker(boolean isInverted) {
		this.isInverted = isInverted;
	}

	@Override
	public boolean checkCond() {
		boolean result = PlayerDataManager.isDead();
		// The inverted flag is fixed in the constructor, so one instance always applies the same
		// polarity.
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return "Is " + CondCheckGroup.getInvertedString(isInverted) + "Dead";
	}

}
