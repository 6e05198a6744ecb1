/*
 * Matches the name PlayerDataManager reports for the current boss against a stored name, negated
 * when inverted; getInfoString shows the stored name after the inverted marker and "Challenging:
 * ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class BossChecker implements InConditionChecker {
	protected String bossName;
	protected boolean isInverted;
	
	public BossChecker(String bossName) {
		this(bossName, false);
	}
	public BossChecker(String bossName, boolean isInverted) {
		this.bossName = bossName;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// equals is called on the reported name, so that name must be non-null here.
		boolean result = PlayerDataManager.getCurrentBossName().equals(bossName);
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Challenging: " + bossName;
	}
}
