// Stand-in for LWJGL 2's input (its events come only from a native window): the key event the launcher sets.
package org.lwjgl.input;

public class Keyboard
{
    public static int eventKey;
    public static boolean eventKeyState;

    public static int getEventKey()
    {
        return eventKey;
    }

    public static boolean getEventKeyState()
    {
        return eventKeyState;
    }
}
