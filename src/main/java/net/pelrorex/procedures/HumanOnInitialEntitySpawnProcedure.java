/*
 * On spawn in water, slows the entity's movement to a quarter horizontally and a twentieth
 * vertically through the stuck-in-block mechanism.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class HumanOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20069_()) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
