/*
 * Gives a living entity, on the server only, this mod's nocturnal cloak effect at amplifier 0 for
 * 800 ticks, which is 40 seconds at 20 ticks per second.
 */
package net.pelrorex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.pelrorex.init.PelroRexModMobEffects;

public class NocturnalCloakPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(PelroRexModMobEffects.NOCTURNAL_CLOAK_EFFECT.get(), 800, 0));
	}
}
