// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a text.
package net.minecraft.util.text;

public interface ITextComponent
{
    String func_150261_e();
}
