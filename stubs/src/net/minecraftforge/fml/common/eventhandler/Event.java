// Stand-in for Forge 1.12.2 (it cannot be had here): the base of every event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {}
