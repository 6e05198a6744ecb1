// Stand-in for LWJGL 2's input (its events come only from a native window): the mouse event the launcher sets, in screen
// pixels from the top left.
package org.lwjgl.input;

public class Mouse
{
    public static int eventX;
    public static int eventY;
    public static int eventButton = -1;
    public static boolean eventButtonState;
    public static int dWheel;

    public static int getEventX()
    {
        return eventX;
    }

    public static int getEventY()
    {
        return eventY;
    }

    public static int getEventButton()
    {
        return eventButton;
    }

    public static boolean getEventButtonState()
    {
        return eventButtonState;
    }

    /**
     * The wheel's delta since the last call.
     */
    public static int getDWheel()
    {
        int delta = dWheel;
        dWheel = 0;
        return delta;
    }

    public static int getButtonIndex(String name)
    {
        return name.startsWith("BUTTON") ? Integer.parseInt(name.substring(6)) : -1;
    }
}
