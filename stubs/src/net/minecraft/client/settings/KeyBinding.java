// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a key binding; the launcher counts its presses.
package net.minecraft.client.settings;

public class KeyBinding
{
    public final int keyCode;
    public int pressTime;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
    }

    /**
     * True once per press.
     */
    public boolean func_151468_f()
    {
        if (pressTime == 0)
        {
            return false;
        }
        pressTime--;
        return true;
    }

    public boolean isActiveAndMatches(int keyCode)
    {
        return keyCode != 0 && keyCode == this.keyCode;
    }
}
