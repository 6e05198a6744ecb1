// Stand-in for Forge 1.12.2 (it cannot be had here): the two sides.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
