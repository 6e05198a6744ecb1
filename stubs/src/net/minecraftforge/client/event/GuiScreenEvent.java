// Stand-in for Forge 1.12.2 (it cannot be had here): the type only.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event
{
    public static class MouseInputEvent extends GuiScreenEvent {}
}
