package com.galtavia.melomania.guis.buttons;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * The constructor fills the size after the super call, because that call takes only an id, a
 * position and an empty label.
 */
public class InvisButton extends GuiButton {

    public InvisButton(int buttonId, int x, int y, int widthIn, int heightIn)
    {
        super(buttonId, x, y, "");
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}
}
