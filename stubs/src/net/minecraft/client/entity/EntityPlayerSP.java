// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the player, its state in plain fields.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.util.FoodStats;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class EntityPlayerSP extends Entity
{
    public final GameProfile profile = new GameProfile(UUID.randomUUID(), "Player");
    public EntityFishHook field_71104_cf;
    public GameType gamemode = GameType.SURVIVAL;
    public int health = 20;
    public int food = 20;
    public boolean sleeping;

    public EntityPlayerSP(World world)
    {
        this.field_70170_p = world;
        this.field_70163_u = 64;
    }

    public GameProfile func_146103_bH()
    {
        return profile;
    }

    public FoodStats func_71024_bL()
    {
        return new FoodStats(food);
    }

    public boolean func_70608_bn()
    {
        return sleeping;
    }

    public void func_71053_j()
    {
        // The game also tells the server the window closed and drops the held stack; this stub
        // only clears the screen.
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
