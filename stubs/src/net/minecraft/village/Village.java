// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a village.
package net.minecraft.village;

public class Village {}
