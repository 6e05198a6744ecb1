// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a block.
package net.minecraft.block.state;

import net.minecraft.block.material.Material;

public interface IBlockState
{
    Material func_185904_a();
}
