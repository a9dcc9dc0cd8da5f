/*
 * Returns true when the entity's persistent Frame value is between 10 and 15 inclusive; a null
 * entity gives false.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;

public class PortalOverlay2Procedure {

	public static boolean execute(Entity entity) {

		if (entity == null)
			return false;

		if ((entity.getPersistentData().getDouble("Frame")) >= 10 && (entity.getPersistentData().getDouble("Frame")) <= 15) {
			return true;
		}
		return false;
	}

}
