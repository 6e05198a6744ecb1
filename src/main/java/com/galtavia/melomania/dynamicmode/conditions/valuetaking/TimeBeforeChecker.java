/*
 * The mirror of the after-time condition: it holds while PlayerDataManager's world time is below a
 * fixed threshold, and can optionally be inverted.
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class TimeBeforeChecker implements InConditionChecker {
    
    protected int checkval;
    protected boolean isInverted;
    
    
    public TimeBeforeChecker(int checkval ){
        this(checkval, false);
    }

    public TimeBeforeChecker(int checkval, boolean isInverted ){
        this.checkval = checkval;
        this.isInverted = isInverted;
    }
    
    @Override
    public boolean checkCond() {
        // The comparison is also strict, so a time equal to checkval fails both this check and the
        // after-time one; with checkval 1000, time 1000 is false here and true when inverted.
        boolean bool = PlayerDataManager.getCurrentWorldTime() < checkval;
        if(isInverted){
            return !bool;
        }else{
            return bool;
        }
    }

    @Override
    public String getInfoString() {
        return CondCheckGroup.getInvertedString(this.isInverted)+"Before Time: "+this.checkval;
    }

}
