/*
 * Matches the player's current GameType from PlayerDataManager against a stored one, flipped when
 * inverted; getInfoString shows the value of the stored type's func_77149_b() after "Gamemode: ".
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

import net.minecraft.world.GameType;

public class GamemodeChecker implements InConditionChecker {
	protected GameType checkval;
	protected boolean isInverted;
	
	public GamemodeChecker(GameType gamemode) {
		this(gamemode, false);
	}

	public GamemodeChecker(GameType gamemode, boolean isInverted) {
		this.checkval = gamemode;
		this.isInverted = isInverted;
	}

	@Override
	public boolean checkCond() {
		// equals is called on the current game type, so PlayerDataManager must not return null
		// here; a null stored value simply gives false.
		boolean result = PlayerDataManager.getCurrentGamemode().equals(checkval);
		if (isInverted) result = !result;
		return result;
	}

	@Override
	public String getInfoString() {
		return CondCheckGroup.getInvertedString(isInverted) + "Gamemode: " + checkval.func_77149_b();
	}

}
