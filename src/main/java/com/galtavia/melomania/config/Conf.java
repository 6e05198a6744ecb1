/*
 * Declares the mod's settings as static fields that Forge's @Config binds to the melomania config:
 * colour preset, custom-pallet switch, six RGB triples, playback mode, selected playlist index and
 * a toggle. ModeEnum lists the four playback modes with their display names. EventHandler reruns
 * ElevatorMusic.configInit whenever this mod's config is changed in game.
 */
package com.galtavia.melomania.config;

import com.galtavia.melomania.ElevatorMusic;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = "melomania")
@Config.LangKey("melomania.config.title")
public class Conf {
	
	@Config.Comment({"Colour pallet used by both the main GUI and the toasts","I tried to get a pride flag pallet to work but I coudn't do it justice :(","if someone else manages it using the custom pallet settings PLEASE send me the config file of it and i'll implement it if it's good"})
	public static GUIPalletHandle.defaultColourPallets palletPreset = GUIPalletHandle.defaultColourPallets.DEFAULT;
	@Config.Comment({"Should the mod use a preset value or teh custom pallet set below."})
	public static boolean usingCustomPalletValues = false;
	
	/**
	 * The six v-triples follow the slot order of GUIPalletHandle's getters: base background, base
	 * text, highlight background, title text, selected background and clickable.
	 */
	@Config.Comment({"base gui background colour"})
	public static int v1red = 0;
	public static int v1green = 0;
	public static int v1blue = 0;
    @Config.Comment({"base text color"})
	public static int v2red = 120;
	public static int v2green = 60;
	public static int v2blue = 120;
    @Config.Comment("highlight gui background color")
    public static int v3red = 255;
  	public static int v3green = 255;
  	public static int v3blue = 255;
  	@Config.Comment("title text colour")
    public static int v4red = 120;
  	public static int v4green = 60;
  	public static int v4blue = 120;
  	@Config.Comment("base gui selected colour")
    public static int v5red = 0;
  	public static int v5green = 0;
  	public static int v5blue = 0;
  	@Config.Comment("clickable colour")
    public static int v6red = 0;
  	public static int v6green = 0;
  	public static int v6blue = 0;
  	
  	/**
  	 * Kept with the other settings so the selected playlist is saved along with the config.
  	 */
  	@Config.Comment("Internal value.") public static int currentPlaylistVal = 0;
  	public enum ModeEnum
    {
        /**
         * The names are what players see; the guide calls DYNAMIC_NONSTRICT "Ambient", which
         * switches songs only when a song ends.
         */
        JUKEBOX("Sequential"), SHUFFLE("Shuffle"), DYNAMIC("Dynamic"), DYNAMIC_NONSTRICT("Ambient");

        protected String name;

        public String getName()
        {
            return name;
        }

        ModeEnum(String name)
        {
            this.name = name;
        }
        
        //returns the mode after the current one, wrapping around
        public static ModeEnum scroll() {
	        	int point = playerMode.ordinal() + 1;
	        	if(point>=ModeEnum.values().length) point = 0;
	        	return ModeEnum.values()[point];
        }
    }
  	@Config.Comment("Internal value.") public static ModeEnum playerMode = ModeEnum.JUKEBOX;
  	
  	
  	@Config.Comment("PIZZAMODE") public static boolean PIZZAMODE = false;
  	
  	
	@Mod.EventBusSubscriber(modid = "melomania")
	private static class EventHandler 
	{

		@SubscribeEvent
		public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event)
		{
			// Config change events arrive for every mod; only this mod's changes rerun configInit.
			if (event.getModID().equals("melomania"))
			{
				ElevatorMusic.configInit();
			}
		}
	}
}
