// Stand-in for Minecraft 1.12.2 (the game cannot be had here): keeps the toasts; draw() draws each and drops
// the ones that answer HIDE.
package net.minecraft.client.gui.toasts;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

public class GuiToast extends Gui
{
    private final Minecraft mc;
    public final List<IToast> toasts = new CopyOnWriteArrayList<>();

    public GuiToast(Minecraft mc)
    {
        this.mc = mc;
    }

    public void func_192988_a(IToast toast)
    {
        toasts.add(toast);
    }

    public Minecraft func_192989_b()
    {
        return mc;
    }

    public void draw()
    {
        for (IToast toast : toasts)
        {
            if (toast.func_193653_a(this, System.currentTimeMillis()) == IToast.Visibility.HIDE)
            {
                toasts.remove(toast);
            }
        }
    }
}
