/*
 * A dynamic-mode condition that compares the world time from PlayerDataManager against a fixed
 * threshold, optionally inverting the result.
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class TimeAfterChecker implements InConditionChecker {
    
    protected int checkval;
    protected boolean isInverted;
    
    
    public TimeAfterChecker(int checkval ){
        this(checkval, false);
    }

    public TimeAfterChecker(int checkval, boolean isInverted ){
        this.checkval = checkval;
        this.isInverted = isInverted;
    }
    
    @Override
    public boolean checkCond() {
        // The comparison is strict, so a time equal to checkval is false; with checkval 6000 and
        // time 6000 this gives false, or true when inverted, which makes the inverted form mean at
        // or before checkval.
        boolean bool = PlayerDataManager.getCurrentWorldTime() > checkval;
        if(isInverted){
            return !bool;
        }else{
            return bool;
        }
    }

    @Override
    public String getInfoString() {
        return CondCheckGroup.getInvertedString(this.isInverted)+"After Time: "+this.checkval;
    }

}
