/*
 * Client event listener that ties game screens and key presses to the music player. Opening the
 * main menu or a disconnect screen stops playback and re-arms a one-shot flag. The first time all
 * screens close after that, playback starts and vanilla music is muted from then on. Opening the
 * sound options pauses a playing song and leaving them resumes it. Key presses open or close the
 * song picker or toggle pause, and the boss bar text is passed to the player data used by dynamic
 * mode.
 */
package com.galtavia.melomania;

import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.dynamicmode.PlayerDataManager;
import com.galtavia.melomania.guis.GuiSongPicker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.BossInfoClient;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

@Mod.EventBusSubscriber
public class EventHandle
{
    /**
     * One-shot guard that stays true until the first time all screens close after the menu. This
     * makes startup playback run once per session, and returning to the main menu or a disconnect
     * screen re-arms it.
     */
    protected static boolean protec = true;
    public static boolean isMainMenu = true;
    
    /**
     * Set only when opening the sound options paused a playing song, so leaving that screen
     * resumes what it paused and not a song the user paused by hand.
     */
    protected static boolean ForcePauseByVolumeSettings = false;

    @SubscribeEvent
    public static void on(InputEvent.KeyInputEvent event)
    {
        // Passing false makes isKeyDown query the bindings' own state instead of matching a key
        // code.
        handleKeyboard(false, -1);
    }

    @SubscribeEvent
    public static void on(GuiScreenEvent.MouseInputEvent event)
    {
    }

    @SubscribeEvent
    public static void on(PlaySoundEvent event)
    {
        // Only sounds in the music category are dropped, and only outside the main menu, so
        // vanilla menu music still plays.
        if(event.getSound().func_184365_d() == SoundCategory.MUSIC)
        {
            if(!isMainMenu)
            {
                event.setResultSound(null);
            }
        }
    }

    @SubscribeEvent
    public static void on(GuiOpenEvent event)
    {
        if(event.getGui() instanceof GuiDisconnected || event.getGui() instanceof GuiMainMenu)
        {
            MusicPlayer.stop();
            
            protec = true;
            isMainMenu = true;
        }
        else if(event.getGui() instanceof GuiScreenOptionsSounds) 
        {
            if(MusicPlayer.isPlaying())
            {
            	ForcePauseByVolumeSettings = true;
                MusicPlayer.pause();
            }
        }
        else if(event.getGui() == null && protec)
        {
            if(Conf.playerMode == Conf.ModeEnum.JUKEBOX || Conf.playerMode == Conf.ModeEnum.SHUFFLE)
            {
                MusicPlayer.resume(true);
            }
            MusicPlayer.playDynamic();
            protec = false;
            isMainMenu = false;
        }
        // This check runs for any screen other than the sound options, including those handled by
        // the branches above. So closing the sound menu, or opening another screen, resumes the
        // paused song.
        if(ForcePauseByVolumeSettings && !(event.getGui() instanceof GuiScreenOptionsSounds) )
        {
            MusicPlayer.resume();
            ForcePauseByVolumeSettings = false;
        }
    }

    /**
     * Shared by the key event, which passes gui false, and by callers that pass a GUI key code
     * with gui true. It returns whether OPEN or PAUSE fired, so a GUI caller can consume the key.
     * OPEN is checked first, so it wins when both bindings match.
     */
    public static boolean handleKeyboard(boolean gui, int keyCode)
    {
        boolean handled = false;
        Minecraft mc = Minecraft.func_71410_x();

        if(isKeyDown(KeyBinds.OPEN, gui, keyCode))
        {
            if(!(mc.field_71462_r instanceof GuiSongPicker)) 
            {
            	ElevatorMusic.proxy.openSongPickerGui();
            }
            else {
                mc.field_71439_g.func_71053_j();
            }

            handled = true;
        }
        else if(isKeyDown(KeyBinds.PAUSE, gui, keyCode))
        {
            MusicPlayer.togglepause();
            handled = true;
        }

        if(handled)
        {
            mc.func_152348_aa();
        }

        return handled;
    }

    private static boolean isKeyDown(KeyBinding binding, boolean gui, int keyCode)
    {
        // Inside a GUI the binding is matched against the raw key code; otherwise the binding's
        // own state is queried.
        if(gui) { return binding.isActiveAndMatches(keyCode); }
        else {
            return binding.func_151468_f();
        }
    }
    
    @SubscribeEvent
    public static void on(RenderGameOverlayEvent.BossInfo event)
    {
    	BossInfoClient inf = event.getBossInfo();
    	// When there is no boss info the stored name is cleared, so dynamic-mode checks do not
    	// keep seeing the last boss.
    	if(inf!=null) 
    	{
    		PlayerDataManager.setCurrentBossName(inf.func_186744_e().func_150261_e());
    	}
    	else 
    	{
    		PlayerDataManager.setCurrentBossName("");
    	}
    }
    
}
