// Stand-in for LWJGL 2's input (its events come only from a native window): the key event the launcher sets.
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_P = 25;
    public static final int KEY_K = 37;
    public static final int KEY_UP = 200;
    public static final int KEY_DOWN = 208;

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
