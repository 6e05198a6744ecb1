// Stand-in for the maker's library com.galtavia.issunspaintbox (not to be had here): the called helpers.
package com.galtavia.issunspaintbox.Helpers;

public class DevHelper
{
    /**
     * The value kept between min and max; min wins when max is below it.
     */
    public static double clamp(double value, double max, double min)
    {
        return Math.max(min, Math.min(max, value));
    }

    public static boolean inBound(double value, double min, double max)
    {
        return value >= min && value <= max;
    }

    public static void print(String text)
    {
        System.out.println(text);
    }

    /**
     * No translations are loaded here, so a key stands for itself, as the game shows a key it
     * cannot translate.
     */
    public static String localize(String key)
    {
        return key;
    }
}
