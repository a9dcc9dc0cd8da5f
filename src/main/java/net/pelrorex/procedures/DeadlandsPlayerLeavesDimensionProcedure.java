/*
 * Runs when an entity leaves the Deadlands: on the server it applies a short status effect and
 * sends an escape message, and a player carrying a SIGIL_STONE_ON loses one of them and receives
 * one SIGIL_STONE_OFF in exchange.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;

public class DeadlandsPlayerLeavesDimensionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 255));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((Component.m_237115_("mehrunesdagon.chat.escape")).getString()), (false));
		if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.SIGIL_STONE_ON.get()))) {
			if (entity instanceof Player _player0) {
				ItemStack _setstack = new ItemStack(PelroRexModItems.SIGIL_STONE_ON.get());
				// Removes at most one item, matched by item type alone, so a player holding three
				// lit stones keeps two and gains one off stone.
				_player0.m_150109_().m_36022_(stack -> _setstack.m_41720_() == stack.m_41720_(), 1, _player0.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player1) {
				ItemStack _setstack = new ItemStack(PelroRexModItems.SIGIL_STONE_OFF.get()).m_41777_();
				_setstack.m_41764_(1);
				// If the inventory has no room, the Forge helper drops the stone in the world
				// instead of losing it.
				ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
			}
		}
	}
}
