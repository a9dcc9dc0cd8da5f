/*
 * Returns true when the entity's persistent Frame value is between 0 and 5 inclusive; a null
 * entity gives false.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;

public class PortalOverlay4Procedure {

	public static boolean execute(Entity entity) {

		if (entity == null)
			return false;

		if ((entity.getPersistentData().getDouble("Frame")) >= 0 && (entity.getPersistentData().getDouble("Frame")) <= 5) {
			return true;
		}
		return false;
	}

}
