// Stand-in for Minecraft 1.12.2 (the game cannot be had here): a fishing hook.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

public class EntityFishHook extends Entity {}
