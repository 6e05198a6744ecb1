// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the client, its state in plain fields.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public EntityPlayerSP field_71439_g = new EntityPlayerSP(new World());
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    private final GuiToast toastGui = new GuiToast(this);
    private final NetHandlerPlayClient connection = new NetHandlerPlayClient(this);
    private final SoundHandler soundHandler = new SoundHandler();

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    /**
     * Posts GuiOpenEvent, then sets the screen on a 427 x 240 display.
     */
    public void func_147108_a(GuiScreen screen)
    {
        // Unlike the game, this stub doesn't call the old screen's onGuiClosed, nor swap a null
        // screen for the main menu when no world is loaded.
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        field_71462_r = event.getGui();
        if (field_71462_r != null)
        {
            field_71462_r.func_146280_a(this, 427, 240);
        }
    }

    public void func_152348_aa() {}

    public GuiToast func_193033_an()
    {
        return toastGui;
    }

    public NetHandlerPlayClient func_147114_u()
    {
        return connection;
    }

    public SoundHandler func_147118_V()
    {
        return soundHandler;
    }
}
