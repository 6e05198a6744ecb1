// Stand-in for Minecraft 1.12.2 (the game cannot be had here): keeps each string drawn in the current frame
// with its place and colour; every character is 6 px wide.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    public final List<String> drawn = new ArrayList<>();

    public int func_78276_b(String text, int x, int y, int color)
    {
        drawn.add(x + " " + y + " " + String.format("%08X", color) + " " + text);
        return x + 6 * text.length();
    }

    public String func_78269_a(String text, int width)
    {
        return text.substring(0, Math.min(text.length(), width / 6));
    }
}
