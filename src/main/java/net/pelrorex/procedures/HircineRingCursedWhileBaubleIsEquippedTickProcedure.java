/*
 * Runs per call on an entity wearing the cursed ring. It refreshes a 60-tick effect, and when the
 * item is not on cooldown it starts a 400-tick cooldown. With even odds it then adds a 200-tick
 * effect and deals 2 damage.
 */
package net.pelrorex.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HircineRingCursedWhileBaubleIsEquippedTickProcedure {

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0));
		}

		// Non-players have no cooldown tracker, so the test yields false and they reach the random
		// roll on every call.
		if ((entity instanceof Player _player ? _player.m_36335_().m_41519_(itemstack.m_41720_()) : false) == false) {
			if (entity instanceof Player _player) {
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 400);
			}

			if (Math.random() < 0.5) {

				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 200, 0));
				}

				// The damage type is looked up from the world's registry access on each hit.
				entity.m_6469_(
						new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(DamageTypes.f_268530_)),
						2F);
			}
		}
	}

}
