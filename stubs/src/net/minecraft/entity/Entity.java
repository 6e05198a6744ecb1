// Stand-in for Minecraft 1.12.2 (the game cannot be had here): an entity, its state in plain fields.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
    public World field_70170_p;
    public double field_70163_u;
    public boolean field_70128_L;
    public Entity riding;

    public BlockPos func_180425_c()
    {
        return new BlockPos(0, (int) Math.floor(field_70163_u), 0);
    }

    public Entity func_184187_bx()
    {
        return riding;
    }

    public AxisAlignedBB func_174813_aQ()
    {
        return new AxisAlignedBB(-0.3D, field_70163_u, -0.3D, 0.3D, field_70163_u + 1.8D, 0.3D);
    }
}
