/*
 * Keeps a 60-tick, amplifier-1 effect on the wearer. While the wearer sneaks and the item is off
 * cooldown, it adds a 200-tick effect and starts a 400-tick cooldown, so for players the extra
 * effect fires at most once per 20 seconds.
 */
package net.pelrorex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HircineRingWhileBaubleIsEquippedTickProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;

		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1));
		}

		if (entity.m_6144_()) {

			if ((entity instanceof Player _player ? _player.m_36335_().m_41519_(itemstack.m_41720_()) : false) == false) {

				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(itemstack.m_41720_(), 400);
				}

				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 200, 0));
				}

			}

		}
	}

}
