// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the player's game mode and health.
package net.minecraft.client.network;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.world.GameType;

public class NetworkPlayerInfo
{
    private final EntityPlayerSP player;

    public NetworkPlayerInfo(EntityPlayerSP player)
    {
        this.player = player;
    }

    public GameType func_178848_b()
    {
        return player.gamemode;
    }

    public int func_178860_m()
    {
        return player.health;
    }
}
