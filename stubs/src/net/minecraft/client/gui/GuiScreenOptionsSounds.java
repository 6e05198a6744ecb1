// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the sound options screen.
package net.minecraft.client.gui;

public class GuiScreenOptionsSounds extends GuiScreen {}
