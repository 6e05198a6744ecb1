/*
 * Contract for every condition: checkCond tests it now, and getInfoString describes it.
 */
package com.galtavia.melomania.dynamicmode.conditions;

public interface InConditionChecker {
	public boolean checkCond();
	public String getInfoString();
}
