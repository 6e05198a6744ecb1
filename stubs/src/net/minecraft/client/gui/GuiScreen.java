// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a screen: a mouse press calls mouseClicked,
// Escape closes it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * Unlike Minecraft, mouse coordinates reach the click handler unscaled and with Y not flipped, and
 * a pressed button only plays its sound, with no action handler call.
 */
public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public FontRenderer field_146289_q;
    public List<GuiButton> field_146292_n = new ArrayList<>();

    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (GuiButton button : field_146292_n)
        {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    public void func_146274_d() throws IOException
    {
        if (Mouse.getEventButtonState())
        {
            func_73864_a(Mouse.getEventX(), Mouse.getEventY(), Mouse.getEventButton());
        }
    }

    public void func_146282_l() throws IOException
    {
        if (Keyboard.getEventKeyState() && Keyboard.getEventKey() == 1)
        {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        if (mouseButton == 0)
        {
            for (GuiButton button : field_146292_n)
            {
                if (button.func_146116_c(field_146297_k, mouseX, mouseY))
                {
                    button.func_146113_a(field_146297_k.func_147118_V());
                }
            }
        }
    }
}
