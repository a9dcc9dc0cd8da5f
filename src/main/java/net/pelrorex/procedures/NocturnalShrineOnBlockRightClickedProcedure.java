/*
 * Runs one step of the nocturnal quest when the shrine is used, and only while the world-wide
 * QuestEnabled flag is set. The quest stage in the player's capability drives it. At stage 0 it
 * sends a start message, sends a second message 20 ticks later and moves to stage 1. At stage 1 it
 * repeats a progress message. At stage 2, with an Umbral Veil carried, it sends a message chosen
 * by NocturnalKills, grants the champion advancement, removes one veil, gives a Nocturnal Cloak
 * and sets stage 3. A player who already completed that advancement gets no response.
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

public class NocturnalShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (PelroRexModVariables.MapVariables.get(world).QuestEnabled) {
			boolean isCompleted = false; // Check if player has completed the questline
			// Check advancement completion
			if (entity instanceof ServerPlayer serverPlayer) {
				if (serverPlayer.m_9236_() instanceof ServerLevel) {
					// Keeps the champion advancement only if the player's progress on it is done,
					// so isCompleted is true only for a server player who has finished it. Any
					// other entity counts as not completed.
					Advancement requiredAdvancement = serverPlayer.m_8960_()
							.m_135996_(serverPlayer.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("more_divines:nocturnal_champion_adv")))
							.m_8193_() ? serverPlayer.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("more_divines:nocturnal_champion_adv")) : null;
					isCompleted = requiredAdvancement != null;
				}
			}
			// Block interaction if quest is completed
			if (isCompleted) {
				return;
			}
			// Carrying a veil takes this branch at any stage, but only stage 2 acts on it. Without
			// a veil, only stages 0 and 1 get a reply.
			if (entity instanceof Player _playerHasItem
					? _playerHasItem.m_150109_().m_36063_(new ItemStack(PelroRexModItems.UMBRAL_VEIL.get()))
					: false) {
				// Player has the Umbral Veil and is on Stage 2
				if ((entity instanceof Player _playerHasItem
						? _playerHasItem.m_150109_().m_36063_(new ItemStack(PelroRexModItems.UMBRAL_VEIL.get()))
						: false)
						&& (entity
								.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).NocturnalQuestStage == 2) {
					// If the capability is absent, this reads a fresh PlayerVariables instead.
					// Zero kills selects the clean message and any other count the bloody one.
					if ((entity
							.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).NocturnalKills == 0) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("nocturnal.chat.return_clean")
									.getString()), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("nocturnal.chat.return_bloody")
									.getString()), false);
					}
					// Grant the champion advancement
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_()
								.m_136041_(new ResourceLocation("more_divines:nocturnal_champion_adv"));
						// Awarding every remaining criterion completes the advancement, so later
						// uses stop at the completion check above.
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_()) {
							for (String criteria : _ap.m_8219_()) {
								_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
					// Reward message
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("nocturnal.chat.reward").getString()),
								false);
					// Remove one Umbral Veil from the player's inventory
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(PelroRexModItems.UMBRAL_VEIL.get());
						// Removes at most one item, matched by item type only, searching the
						// inventory together with the player's crafting grid.
						_player.m_150109_().m_36022_(
								p -> _stktoremove.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
					// Grant nocturnal cloak
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(PelroRexModItems.NOCTURNAL_CLOAK.get())
								.m_41777_();
						_setstack.m_41764_(1);
						// The Forge helper drops the cloak at the player if the inventory cannot
						// hold it.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Stage 3 is set and synced last so this reward cannot repeat. It only
						// happens if the capability is present; otherwise the stage stays at 2.
						double _setval = 3;
						entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NocturnalQuestStage = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else {
				if ((entity
						.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).NocturnalQuestStage == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("nocturnal.chat.start").getString()),
								false);
					// The follow-up message runs 20 ticks later, one second at the normal tick
					// rate, and checks the player again when it fires.
					PelroRexMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("nocturnal.chat.quest")
									.getString()), false);
					});
					{
						// Moving to stage 1 makes the next use without a veil send the progress
						// message instead of restarting the quest.
						double _setval = 1;
						entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.NocturnalQuestStage = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((entity
						.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).NocturnalQuestStage == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("nocturnal.chat.progress")
								.getString()), false);
				}
			}
		}
	}
}
