/*
 * Reports the player's PortalScreen flag for an in-game overlay, giving false for a null entity
 * and the default PlayerVariables value when the capability is absent.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.pelrorex.network.PelroRexModVariables;

public class DeadlandsPortalOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).PortalScreen;
	}
}
