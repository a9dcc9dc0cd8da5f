/*
 * Rewards the killer of a Daedric champion. The dead entity must carry the DaedricChampion flag,
 * and its stored "against" UUID string must match the killer's. The reward depends on the
 * DaedricQuest tag. For "boethiah" or "mephala", a player without the matching champion
 * advancement gets every remaining criterion, a translated reward message, one Goldbrand sword or
 * Ebony Blade, and quest stage 2 in the player-variables capability, which is then synced. Once
 * the advancement is complete, later kills give nothing, and any other quest value does nothing.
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
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class DarkElfEntityDiesProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the player whose UUID was bound to this champion qualifies; a champion whose
		// "against" is still empty matches no one, because a UUID string is never empty.
		if ((entity.getPersistentData().m_128471_("DaedricChampion")) && (entity.getPersistentData().m_128461_("against")).equals(sourceentity.m_20149_())) {
			if (entity.getPersistentData().m_128461_("DaedricQuest").equals("boethiah")) {
				// A killer that is not a server player reads as lacking the advancement, so the
				// block runs, and each step's own instanceof check decides whether it applies.
				if (!((sourceentity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:boethiah_champion_adv"))).m_8193_() : false))) {
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:boethiah_champion_adv"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							// Awards every criterion not yet given, which completes the
							// advancement, so the check above stops a second reward on any later
							// kill.
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}

					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("boethiah.chat.reward").getString()), false);

					if (sourceentity instanceof Player _player) {
						// A one-item stack is handed over; giveItemToPlayer drops it near the
						// player when the inventory has no room.
						ItemStack _setstack = new ItemStack(PelroRexModItems.GOLDBRAND_SWORD.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						 double _setval=2;
						// The stage is written only when the killer carries the capability, then
						// synced so the client copy matches.
						sourceentity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							(capability).BoethiahQuestStage=_setval; (capability).syncPlayerVariables(sourceentity); });
					}
				}
			} else if (entity.getPersistentData().m_128461_("DaedricQuest").equals("mephala")) {
				// Same flow as the boethiah branch, using the mephala advancement, the mephala
				// reward message and the Ebony Blade.
				if (!((sourceentity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:mephala_champion_adv"))).m_8193_() : false))) {
					if (sourceentity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:mephala_champion_adv"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
						}
					}
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("mephala.chat.reward").getString()), false);

					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PelroRexModItems.EBONY_BLADE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						 double _setval=2;
						sourceentity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							(capability).MephalaQuestStage=_setval; (capability).syncPlayerVariables(sourceentity); });
					}
				}
			}
		}
	}
}
