/*
 * Forge mod entry point for a client-only music player. It declares the mod's identity and its
 * dependency on the paintbox library, and forwards each loading phase to a side-specific proxy.
 * Every phase handler returns early on the server side, so proxy work runs only on a client. The
 * static configInit hook pulls the annotated config into memory, applies the GUI palette preset,
 * and can then override it with six custom colors built from the configured RGB components.
 */
package com.galtavia.melomania;

import com.galtavia.issunspaintbox.Helpers.DevHelper;
import com.galtavia.issunspaintbox.Objects.LabeledColor;
import com.galtavia.melomania.config.Conf;
import com.galtavia.melomania.config.GUIPalletHandle;
import com.galtavia.melomania.proxy.IProxy;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = ElevatorMusic.MODID, name = ElevatorMusic.NAME, version = ElevatorMusic.VERSION, dependencies = "required-after:issuns_paintbox@[2.0.0,);", clientSideOnly = true, acceptedMinecraftVersions = "[1.12.2]")
public class ElevatorMusic
{
    public static final String MODID = "melomania";
    public static final String NAME = "Melomania";
    public static final String VERSION = "1.0.2";

    @SidedProxy(clientSide = "com.galtavia.melomania.proxy.ClientProxy", serverSide = "com.galtavia.melomania.proxy.ServerProxy")
    public static IProxy proxy;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) 
    {
        // Returning here keeps server-side loading away from the client proxy calls below; init
        // and postInit guard the same way.
        if(event.getSide() == Side.SERVER)
        {
        	return;
        }
        proxy.preInit(event);
        DevHelper.print("melomania pre-init");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	if(event.getSide() == Side.SERVER)
        {
        	return;
        }
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	if(event.getSide() == Side.SERVER)
        {
        	return;
        }
        proxy.postInit(event);
    }
    
    
    public static void configInit()
    {
    	// Sync has to come first, because the palette preset and the custom RGB values read below
    	// come from the Conf fields it refreshes.
    	ConfigManager.sync(MODID,Config.Type.INSTANCE);
    	GUIPalletHandle.setPallet(Conf.palletPreset);
    	// The preset is always applied, and the custom palette is layered over it only when this
    	// flag is set. Each of the six colors packs one red, green and blue triple into an int and
    	// has an empty label.
    	if(Conf.usingCustomPalletValues)
    	{
    		GUIPalletHandle.setCustomPallet
    		(
    			new LabeledColor("",GUIPalletHandle.RGBToInt(Conf.v1red,Conf.v1green,Conf.v1blue)),
    			new LabeledColor("",GUIPalletHandle.RGBToInt(Conf.v2red,Conf.v2green,Conf.v2blue)),
    			new LabeledColor("",GUIPalletHandle.RGBToInt(Conf.v3red,Conf.v3green,Conf.v3blue)),
    			new LabeledColor("",GUIPalletHandle.RGBToInt(Conf.v4red,Conf.v4green,Conf.v4blue)),
    			new LabeledColor("",GUIPalletHandle.RGBToInt(Conf.v5red,Conf.v5green,Conf.v5blue)),
    			new LabeledColor("",GUIPalletHandle.RGBToInt(Conf.v6red,Conf.v6green,Conf.v6blue))
    		);
    	}
    }
}
