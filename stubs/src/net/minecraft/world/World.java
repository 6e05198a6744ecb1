// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the world around the player, its state in plain
// fields; thunder counts only while it rains, as in the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.biome.Biome;

/**
 * Every position lookup ignores its position, and the entity query ignores its box and returns all
 * listed entities minus the one passed, unlike Minecraft's per-position, per-box results.
 */
public class World
{
    public Biome biome = Biomes.field_180279_ad;
    public boolean skyVisible = true;
    public int skylightSubtracted;
    public boolean raining;
    public boolean thundering;
    public long time = 6000;
    public int dimension;
    public int moonPhase;
    public boolean villageNear;
    public boolean water;
    public List<Entity> entitiesNear = new ArrayList<>();
    public final WorldProvider field_73011_w = new WorldProvider(this);

    public Biome func_180494_b(BlockPos pos)
    {
        return biome;
    }

    public boolean func_175678_i(BlockPos pos)
    {
        return skyVisible;
    }

    public int func_175657_ab()
    {
        return skylightSubtracted;
    }

    public boolean func_72896_J()
    {
        return raining;
    }

    public boolean func_72911_I()
    {
        return raining && thundering;
    }

    public long func_72820_D()
    {
        return time;
    }

    public VillageCollection func_175714_ae()
    {
        return new VillageCollection(this);
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        return () -> water ? Material.field_151586_h : Material.field_151579_a;
    }

    public int func_72853_d()
    {
        return moonPhase;
    }

    public List<Entity> func_72839_b(Entity entity, AxisAlignedBB box)
    {
        List<Entity> near = new ArrayList<>(entitiesNear);
        near.remove(entity);
        return near;
    }
}
