/*
 * When the entity passes its m_6144_ check, applies two vanilla effects at amplifier 0 to a living
 * entity on the server: one for 60 ticks and one for 100.
 */
package net.pelrorex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NocturnalCloakEffectOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6144_()) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				// Durations are in ticks, so 60 is three seconds at 20 ticks per second.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0));
			}
		}
	}
}
