/*
 * Sets the hit entity on fire for two seconds; null entities are skipped.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;

public class GoldbrandSwordLivingEntityIsHitWithToolProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(2);
	}

}
