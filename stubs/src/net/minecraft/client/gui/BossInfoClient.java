// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a boss bar with its name.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

public class BossInfoClient
{
    private final ITextComponent name;

    public BossInfoClient(ITextComponent name)
    {
        this.name = name;
    }

    public ITextComponent func_186744_e()
    {
        return name;
    }
}
