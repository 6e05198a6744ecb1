// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the type only.
package net.minecraft.potion;

public class PotionEffect {}
