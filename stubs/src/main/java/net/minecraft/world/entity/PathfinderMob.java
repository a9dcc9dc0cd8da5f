// Stand-in for Minecraft's PathfinderMob: a mob that finds paths (the stand-in's navigation does not move it).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
