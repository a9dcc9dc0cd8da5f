/*
 * Returns true when the entity's persistent Frame value is between 15 and 20 inclusive; a null
 * entity gives false.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;

public class PortalOverlay1Procedure {

	public static boolean execute(Entity entity) {

		if (entity == null)
			return false;

		if ((entity.getPersistentData().getDouble("Frame")) >= 15 && (entity.getPersistentData().getDouble("Frame")) <= 20) {
			return true;
		}
		return false;
	}

}
