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

    /**
     * The song picker has no actionPerformed, so a button acts here, when a click lands on it.
     */
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        boolean pressed = super.func_146116_c(mc, mouseX, mouseY);
        if(pressed) {
            onPress();
        }
        return pressed;
    }

    protected void onPress() {}
}
