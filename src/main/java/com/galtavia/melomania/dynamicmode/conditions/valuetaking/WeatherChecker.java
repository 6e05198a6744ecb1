/*
 * A dynamic-mode condition that compares PlayerDataManager's weather code against a fixed code,
 * where 0, 1 and 2 stand for clear, rain and thunder in both the display helper and the parsing
 * helper.
 */
package com.galtavia.melomania.dynamicmode.conditions.valuetaking;

import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.dynamicmode.conditions.CondCheckGroup;
import com.galtavia.melomania.dynamicmode.conditions.InConditionChecker;

public class WeatherChecker implements InConditionChecker {
    
    /**
     * This is the expected weather code, which getValuefromString can produce from configuration
     * text.
     */
    protected int checkval;
    protected boolean isInverted;
    
    
    public WeatherChecker(int checkval ){
        this(checkval, false);
    }

    public WeatherChecker(int val, boolean isInverted ){
        this.checkval = val;
        this.isInverted = isInverted;
    }
    
    @Override
    public boolean checkCond() {
        boolean bool = PlayerDataManager.getCurrentWeather() == checkval;
        if(isInverted){
            return !bool;
        }else{
            return bool;
        }
    }

    @Override
    public String getInfoString() {
        return CondCheckGroup.getInvertedString(this.isInverted)+"Weather: "+getWeatherString(this.checkval);
    }
    
    /**
     * Codes outside 0 to 2 give an empty label, so the info string then ends in "Weather: " with
     * nothing after it.
     */
    protected String getWeatherString(int val){
        switch (val){
        case 0:
            return "Clear";
        case 1:
            return "Rain";
        case 2:
            return "Thunder";
        default:
            return "";
        }
    }

    /**
     * Matching is exact and case-sensitive: "storm" and "thunder" both give 2, the digits map to
     * themselves, and anything else, including "Rain", falls back to 0, which is clear.
     */
    public static  int getValuefromString(String val) {
        switch (val){
        case "clear":
            return 0;
        case "rain":
            return 1;
        case "storm":
            return 2;
        case "thunder":
            return 2;
        case "0":
            return 0;
        case "1":
            return 1;
        case "2":
            return 2;
        default:
            return 0;
        }
    }
}
