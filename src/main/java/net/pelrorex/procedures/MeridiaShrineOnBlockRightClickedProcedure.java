/*
 * Handles the Meridia shrine while QuestEnabled is on, for entities that lack the
 * more_divines:meridia_champion_adv advancement. Without a MERIDIA_BEACON in the inventory the
 * player is greeted and, after a queued delay, told the quest. With a beacon and RestoredBeacon
 * still false, the advancement is granted, a DAWNBREAKER_SWORD is given, one beacon is taken and
 * RestoredBeacon is set, so the exchange can only happen while that flag is false.
 */
package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class MeridiaShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)) {
			if (!((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:meridia_champion_adv"))).m_8193_()
					: false))) {
				if ((entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(PelroRexModItems.MERIDIA_BEACON.get())))) {
					// The beacon test repeats the one above; the new part is RestoredBeacon, so a
					// player who still holds a beacon after the reward gets neither the reward nor
					// the greeting.
					if ((entity instanceof Player _playerHasItem1 && _playerHasItem1.m_150109_().m_36063_(new ItemStack(PelroRexModItems.MERIDIA_BEACON.get())))
							&& !(entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).RestoredBeacon) {
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:meridia_champion_adv"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("meridia.chat.reward").getString())), false);
						// The sword is given before the beacon is removed, and removal matches
						// only by item type, taking one beacon from any stack of it.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(PelroRexModItems.DAWNBREAKER_SWORD.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entity instanceof Player _player) {
							ItemStack _stktoremove = new ItemStack(PelroRexModItems.MERIDIA_BEACON.get());
							_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						}
						{
							boolean _setval = true;
							// Setting the flag after the exchange keeps this branch from running
							// again for the player, and the sync sends it out at once.
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.RestoredBeacon = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("meridia.chat.hello").getString())), false);
					// The quest text is queued with a delay of 40 through queueServerWork so it
					// follows the greeting; each click without a beacon queues it again.
					PelroRexMod.queueServerWork(40, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("meridia.chat.quest").getString())), false);
					});
				}
			}
		}
	}
}
