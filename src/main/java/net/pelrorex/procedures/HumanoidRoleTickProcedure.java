/*
 * Applies role rules from persistent data on each call, then runs the despawn, equipment and
 * combat procedures in that order. NocturnalBandit implies Bandit and a DaedricQuest of
 * "nocturnal". PeryiteChosen implies PeryiteAfflicted and a DaedricQuest of "peryite". One-time
 * "...Configured" flags gate the naming step: a translatable name, m_20340_(true) and, for mobs,
 * m_21530_(). The implied flags are written before the configured checks, so a newly flagged mob
 * is configured on the same call.
 */
package net.pelrorex.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class HumanoidRoleTickProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity))
			return;

		if (entity.m_9236_().m_5776_())
			return;

		CompoundTag data = entity.getPersistentData();

		if (data.m_128471_("NocturnalBandit")) {
			data.m_128379_("Bandit", true);

			if (!data.m_128461_("DaedricQuest").equals("nocturnal")) {
				data.m_128359_("DaedricQuest", "nocturnal");
			}
		}

		if (data.m_128471_("Bandit") && !data.m_128471_("BanditConfigured")) {
			data.m_128379_("BanditConfigured", true);
			entity.m_6593_(Component.m_237115_("human_bandit.name"));
			entity.m_20340_(true);
		}

		if (data.m_128471_("PeryiteChosen")) {
			data.m_128379_("PeryiteAfflicted", true);

			if (!data.m_128461_("DaedricQuest").equals("peryite")) {
				data.m_128359_("DaedricQuest", "peryite");
			}
		}

		if (data.m_128471_("PeryiteAfflicted")) {
			if (!data.m_128461_("DaedricQuest").equals("peryite")) {
				data.m_128359_("DaedricQuest", "peryite");
			}

			if (!data.m_128471_("PeryiteAfflictedConfigured")) {
				data.m_128379_("PeryiteAfflictedConfigured", true);

				// A chosen mob skips the afflicted name because the chosen block below names it
				// instead.
				if (!data.m_128471_("PeryiteChosen")) {
					entity.m_6593_(Component.m_237115_("peryite_afflicted.name"));
					entity.m_20340_(true);
				}

				if (entity instanceof Mob mob) {
					mob.m_21530_();
				}
			}
		}

		if (data.m_128471_("PeryiteChosen") && !data.m_128471_("PeryiteChosenConfigured")) {
			data.m_128379_("PeryiteChosenConfigured", true);
			entity.m_6593_(Component.m_237115_("peryite_chosen.name"));
			entity.m_20340_(true);

			if (entity instanceof Mob mob) {
				mob.m_21530_();
			}
		}

		HumanoidDespawnControllerProcedure.execute(entity);

		// The equipment procedure reads the Bandit and PeryiteAfflicted flags that were set above
		// during this same call.
		HumanoidEquipmentProcedure.execute(entity);

		HumanoidCombatGoalControllerProcedure.execute(entity);
	}
}
