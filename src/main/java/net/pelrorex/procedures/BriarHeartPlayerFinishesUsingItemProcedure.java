/*
 * Calls m_20254_ with 3 on the entity that finished using the item, ignoring null.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;

public class BriarHeartPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(3);
	}
}
