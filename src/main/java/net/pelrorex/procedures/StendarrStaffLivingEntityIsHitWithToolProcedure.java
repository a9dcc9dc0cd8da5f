/*
 * Handles an entity struck with the staff. If the target is a LivingEntity whose m_6336_ equals
 * MobType.f_21641_, or is a MolagBalEntity, it calls m_20254_(2), adds two effects and deals 6
 * damage. Any other target is left untouched.
 */
package net.pelrorex.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.entity.MolagBalEntity;

public class StendarrStaffLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity livingEntity && livingEntity.m_6336_() == MobType.f_21641_) || entity instanceof MolagBalEntity) {
			entity.m_20254_(2);
			// Each effect lasts 60 ticks, which is three seconds at 20 ticks per second. An effect
			// is added only when the entity's level returns false from m_5776_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1));
			// The damage source is built from a damage type looked up in the world's registry
			// access, so world must not be null on this path.
			entity.m_6469_(
					new DamageSource(
							world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(DamageTypes.f_268433_)),
					6);
		}
	}
}
