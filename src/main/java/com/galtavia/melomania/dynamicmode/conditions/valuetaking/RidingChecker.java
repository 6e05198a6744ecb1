/*
 * A dynamic-mode condition that holds when the entity PlayerDataManager reports as currently
 * ridden has exactly the class given at construction, and can optionally invert that result.
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

import net.minecraft.entity.Entity;

public class RidingChecker implements InConditionChecker {
    
    protected Class<? extends Entity> checkval;
    /**
     * When true, checkCond returns the negated test, so an inverted checker also holds while the
     * player rides nothing.
     */
    protected boolean isInverted;
    
    
    public RidingChecker(Class<? extends Entity> checkval ){
        this(checkval, false);
    }

    public RidingChecker(Class<? extends Entity> val, boolean isInverted ){
        this.checkval = val;
        this.isInverted = isInverted;
    }
    
    @Override
    public boolean checkCond() {
        // This tests exact runtime-class equality, so a subclass of checkval does not match; riding
        // nothing is riding no kind.
        Entity riding = PlayerDataManager.getCurrentlyRiding();
        boolean bool = riding != null && riding.getClass().equals(checkval);
        if(isInverted){
            return !bool;
        }else{
            return bool;
        }
    }

    @Override
    public String getInfoString() {
        // getInvertedString supplies the prefix, and the class is printed through Class.toString.
        return CondCheckGroup.getInvertedString(this.isInverted)+"Riding: "+this.checkval;
    }

}
