/*
 * Creates the two client key bindings, P by default to open the song picker and K by default to
 * toggle pause, and registers them with Forge. construct must run before EventHandle reads OPEN or
 * PAUSE, since both stay null until then.
 */
package com.galtavia.melomania;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class KeyBinds
{
    public static KeyBinding OPEN;
    public static KeyBinding PAUSE;

    public static void construct()
    {
        OPEN = new KeyBinding    ( "opengui"      , Keyboard.KEY_P , "key.categories.misc" );
        PAUSE = new KeyBinding    ( "pause"      , Keyboard.KEY_K , "key.categories.misc" );
        
        ClientRegistry.registerKeyBinding(OPEN);
        ClientRegistry.registerKeyBinding(PAUSE);
    }
}
