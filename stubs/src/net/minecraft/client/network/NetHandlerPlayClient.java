// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the connection; knows the one player.
package net.minecraft.client.network;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

public class NetHandlerPlayClient
{
    private final Minecraft mc;

    public NetHandlerPlayClient(Minecraft mc)
    {
        this.mc = mc;
    }

    public NetworkPlayerInfo func_175102_a(UUID id)
    {
        EntityPlayerSP player = mc.field_71439_g;
        return player != null && player.func_146103_bH().getId().equals(id) ? new NetworkPlayerInfo(player) : null;
    }
}
