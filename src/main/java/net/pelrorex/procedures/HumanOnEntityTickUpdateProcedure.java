/*
 * On each tick call, clears all effects from a living entity unless it is flagged
 * PeryiteAfflicted. An entity flagged SanguineReveler gets its DaedricQuest string set to
 * sanguine. Once, guarded by the SanguineConfigured flag, it also gets a visible translated custom
 * name and persistence so it is not despawned.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class HumanOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt) {
			if (entity.getPersistentData().m_128471_("PeryiteAfflicted") != true) {
				_livEnt.m_21219_();
			}

			if (entity.getPersistentData().m_128471_("SanguineReveler") == true) {
				if (!(entity.getPersistentData().m_128461_("DaedricQuest").equals("sanguine"))) {
					entity.getPersistentData().m_128359_("DaedricQuest", ("sanguine"));
				}

				if (!(entity.getPersistentData().m_128471_("SanguineConfigured") == true)) {
					entity.getPersistentData().m_128379_("SanguineConfigured", (true));

					entity.m_6593_(Component.m_237115_("sanguine_reveler.name"));
					if (entity instanceof LivingEntity _entity)
						_entity.m_20340_(true);
					if (entity instanceof Mob _entity)
						_entity.m_21530_();
				}
			}
		}
	}
}
