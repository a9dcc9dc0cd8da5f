/*
 * When a bandit entity tagged for the nocturnal quest dies, adds one to the killer's
 * NocturnalKills and syncs it.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.pelrorex.network.PelroRexModVariables;

public class HumanEntityDiesProcedure {

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity.getPersistentData().m_128461_("DaedricQuest").equals("nocturnal")) {
			if (entity.getPersistentData().m_128471_("NocturnalBandit") == true) {
				{
					// A killer without the capability reads a fresh default, but the write below
					// runs only when the capability is present, so such killers are untouched.
					double _setval = (((sourceentity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).NocturnalKills) + 1);
					sourceentity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NocturnalKills = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
