// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the screen shown after a disconnect.
package net.minecraft.client.gui;

public class GuiDisconnected extends GuiScreen {}
