/*
 * Cancels any living-attack event between two different entities that both carry a Bandit or
 * NocturnalBandit persistent flag, so bandits of either kind never hurt each other. The public
 * checks are also used by the bandit target goal.
 */
package com.pelrorex.entity.ai;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "more_divines", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class BanditFriendlyFireHandler {
	private BanditFriendlyFireHandler() {}

	public static boolean isBandit(Entity entity) {
		if (entity == null) {
			return false;
		}
		return entity.getPersistentData().m_128471_("Bandit")
				|| entity.getPersistentData().m_128471_("NocturnalBandit");
	}

	public static boolean areBanditAllies(Entity first, Entity second) {
		if (first == null || second == null) {
			return false;
		}
		// An entity is not counted as its own ally, so damage it does to itself still goes
		// through.
		if (first == second) {
			return false;
		}
		return isBandit(first) && isBandit(second);
	}

	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		Entity victim = event.getEntity();
		Entity attacker = event.getSource().m_7639_();
		if (areBanditAllies(attacker, victim)) {
			event.setCanceled(true);
		}
	}
}
