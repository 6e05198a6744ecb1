// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a toast.
package net.minecraft.client.gui.toasts;

public interface IToast
{
    Visibility func_193653_a(GuiToast toastGui, long delta);

    enum Visibility
    {
        SHOW, HIDE
    }
}
