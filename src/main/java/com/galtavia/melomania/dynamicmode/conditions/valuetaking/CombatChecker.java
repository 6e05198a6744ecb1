/*
 * Reports whether the player is in combat with a given entity class by looking that class up as a
 * key in the map PlayerDataManager.getInCombatWith() returns, negated when inverted. The display
 * name is computed once in the constructor through EntityList and DevHelper.localize, and
 * getInfoString reuses it.
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class CombatChecker implements InConditionChecker {
	protected Class<? extends Entity> entityToCheck;
	protected boolean isInverted;
	protected String name;
	
	public CombatChecker(Class<? extends Entity> ent) {
		this(ent, false);
	}
	public CombatChecker(Class<? extends Entity> ent, boolean isInverted) {
		this.entityToCheck = ent;
		this.isInverted = isInverted;
		// Resolved here once rather than on each getInfoString call.
		this.name = DevHelper.localize(EntityList.func_191302_a(EntityList.func_191306_a(ent)));
	}
	@Override
	public boolean checkCond() {
		// The lookup is keyed by Class, so only the exact stored class matches; a subclass of
		// entityToCheck is a different key.
		boolean result = PlayerDataManager.getInCombatWith().containsKey(entityToCheck);
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Fighting: " + name;
	}
}
