// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a button pressed by its bounds.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundCategory;

/**
 * Unlike Minecraft's, draws nothing and tests presses by bounds alone, ignoring enabled and
 * visible.
 */
public class GuiButton extends Gui
{
    public int field_146120_f = 200;
    public int field_146121_g = 20;
    public int field_146128_h;
    public int field_146129_i;

    public GuiButton(int buttonId, int x, int y, String buttonText)
    {
        this.field_146128_h = x;
        this.field_146129_i = y;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
    {
        return mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146113_a(SoundHandler soundHandler)
    {
        soundHandler.func_147682_a(() -> SoundCategory.MASTER);
    }
}
