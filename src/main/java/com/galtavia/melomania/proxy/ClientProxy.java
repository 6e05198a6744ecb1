/*
 * Runs the client side of the mod's load cycle. Pre-init sets up key bindings, the GUI palette,
 * the music player and config, in that order. Post-init builds playlists from folders on disk, and
 * openSongPickerGui puts a new song picker on screen. Playlists go into the shared
 * InitHandle.PlaylistCollection, so other code sees them only after postInit has run.
 */
package com.galtavia.melomania.proxy;

import com.galtavia.melomania.ElevatorMusic;
import com.galtavia.melomania.InitHandle;
import com.galtavia.melomania.KeyBinds;
import com.galtavia.melomania.MusicPlayer;
import com.galtavia.melomania.config.GUIPalletHandle;
import com.galtavia.melomania.config.InstructionFileMaker;
import com.galtavia.melomania.guis.GuiSongPicker;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends IProxy {

    public static Random clientRand = new Random();

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        KeyBinds.construct();
        GUIPalletHandle.init();
        MusicPlayer.init();
        ElevatorMusic.configInit();
    }

    @Override
    public void init(FMLInitializationEvent event) {

    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        // Load each dir in config/melomania folder as a playlist object
        String playstr = new Configuration(new File("config/melomania.cfg"))
                .getConfigFile().getAbsolutePath();
        // Cuts the file name off the config path to get its folder: /game/config/melomania.cfg
        // becomes /game/config/, and the next line makes it /game/config/melomania/.
        playstr = playstr.substring(0, playstr.length() - "melomania.cfg".length());
        playstr += "melomania" + File.separator;
        File folder = new File(playstr);
        if (!folder.exists())
            folder.mkdir();
        File[] listOfFiles = folder.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                return dir.isDirectory();
            }
        });
        InstructionFileMaker.makeInstructionFile(new File(playstr + "instructions.txt"));
        for (int i = 0; i < listOfFiles.length; i++) {
            // Only subdirectories become playlists, one per folder; loose files such as
            // instructions.txt are skipped.
            if (!listOfFiles[i].isFile() && listOfFiles[i].isDirectory()) {
                InitHandle.PlaylistCollection.add(InitHandle.generatePlaylistFromDir(listOfFiles[i]));
            }
        }
    }

    @Override
    public void openSongPickerGui() {
        Minecraft.func_71410_x().func_147108_a(new GuiSongPicker());

    }

}
