// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the main menu.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {}
