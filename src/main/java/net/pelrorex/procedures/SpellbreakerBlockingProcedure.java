/*
 * Runs while the Spellbreaker is used. It acts only for a player who passes the m_6144_ check and
 * whose item is not on cooldown, and only on the server. It then adds a 200-tick effect, strips
 * harmful effects, puts the item on a 300-tick cooldown and finally calls m_5810_.
 */
package net.pelrorex.procedures;

import java.util.ArrayList;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SpellbreakerBlockingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player _plrBlockToCheck ? _plrBlockToCheck.m_6144_() : false))
			return;
		// The cooldown check allows one activation per 300 ticks; a second block inside that
		// window returns here.
		if ((entity instanceof Player _plrCldChk ? _plrCldChk.m_36335_().m_41519_(itemstack.m_41720_()) : false))
			return;
		// Client calls stop here, so the effect, the clearing and the cooldown happen only once,
		// on the server.
		if (entity.m_9236_().m_5776_())
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 0));
		// Clear every harmful effect, iterating over a copy
		for (MobEffectInstance effect : new ArrayList<MobEffectInstance>(entity instanceof LivingEntity _livEnt ? _livEnt.m_21220_() : new ArrayList<MobEffectInstance>())) {
			if (!effect.m_19544_().m_19486_())
				(entity instanceof LivingEntity _entity ? _entity : null).m_21195_(effect.m_19544_());
		}
		// The cooldown is keyed by the item type rather than by this stack, so every stack of it
		// waits out the same 300 ticks.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 300);
		if (entity instanceof LivingEntity _entity)
			_entity.m_5810_();
	}
}
