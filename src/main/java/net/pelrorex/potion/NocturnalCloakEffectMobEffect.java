/*
 * Defines a neutral mob effect that passes the affected entity to
 * NocturnalCloakEffectOnEffectActiveTickProcedure from m_6742_, while m_6584_ returns true for any
 * duration and amplifier.
 */
package net.pelrorex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.pelrorex.procedures.NocturnalCloakEffectOnEffectActiveTickProcedure;

public class NocturnalCloakEffectMobEffect extends MobEffect {
	public NocturnalCloakEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -14286792);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so the procedure acts the same at every effect level.
		NocturnalCloakEffectOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {

		return true;
	}

}
