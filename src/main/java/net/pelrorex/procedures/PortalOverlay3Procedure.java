/*
 * Returns true when the entity's persistent Frame value is between 5 and 10 inclusive; a null
 * entity gives false.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;

public class PortalOverlay3Procedure {

	public static boolean execute(Entity entity) {

		if (entity == null)
			return false;

		if ((entity.getPersistentData().getDouble("Frame")) >= 5 && (entity.getPersistentData().getDouble("Frame")) <= 10) {
			return true;
		}
		return false;
	}

}
