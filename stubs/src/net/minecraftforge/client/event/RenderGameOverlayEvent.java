// Stand-in for Forge 1.12.2 (it cannot be had here): the overlay's boss bar event.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.BossInfoClient;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    public static class BossInfo extends RenderGameOverlayEvent
    {
        private final BossInfoClient bossInfo;

        public BossInfo(BossInfoClient bossInfo)
        {
            this.bossInfo = bossInfo;
        }

        public BossInfoClient getBossInfo()
        {
            return bossInfo;
        }
    }
}
