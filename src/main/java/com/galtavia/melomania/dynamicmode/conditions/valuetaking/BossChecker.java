package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class BossChecker implements InConditionChecker {
	protected String biomeToCheck;
	protected boolean isInverted;
	
	public BossChecker(String biomeToCheck) {
		this(biomeToCheck, false);
	}
	public BossChecker(String biome, boolean isInverted) {
		this.biomeToCheck = biome;
		this.isInverted = isInverted;
	}
	@Override
	public boolean checkCond() {
		// Exact, case-sensitive string match against the current boss name. Any difference in
		// capitalisation or spacing makes the condition fail.
		boolean result = PlayerDataManager.getCurrentBossName().equals(biomeToCheck);
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Challenging: " + biomeToCheck;
	}
}
