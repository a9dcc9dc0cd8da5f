/*
 * Runs the Peryite shrine quest as stages kept in the player capability field PeryiteQuestStage.
 * Each use reads the stage and acts on it: it sends messages, takes three diseased samples, or
 * hands out the reward. It then moves the stage on through setStage, which also syncs the
 * capability to the client. Nothing happens while the world's QuestEnabled flag is off or after
 * the player has completed the champion advancement. Stage 2 only prints a progress message; this
 * procedure never moves a player from 2 to 3 itself.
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

public class PeryiteShrineOnBlockRightClickedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// Ja quest nav ieslēgts
		if (!PelroRexModVariables.MapVariables.get(world).QuestEnabled) {
			return;
		}

		// Ja quest jau izpildīts
		if (entity instanceof ServerPlayer) {
			ServerPlayer player = (ServerPlayer) entity;
			if (player.level() instanceof ServerLevel) {

				// The advancement is granted at stage 3, so once it is done, later clicks stop
				// here whatever stage is stored.
				Advancement adv = player.server.getAdvancements().getAdvancement(new ResourceLocation("more_divines:peryite_champion_adv"));
				AdvancementProgress progress = player.getAdvancements().getOrStartProgress(adv);
				if (progress.isDone()) {
					return; // Spēlētājs jau izpildījis veltes, netērē laiku
				}
			}
		}

		// Lasam pašreizējo stadiju
		double stage = entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables()).PeryiteQuestStage;

		// --- 0: Uzsāk Quest ---
		if (stage == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.translatable("peryite.chat.start"), false);

			// Aizkavē par 1 sekundi
			PelroRexMod.queueServerWork(20, () -> {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.translatable("peryite.chat.quest"), false);
			});

			setStage(entity, 1);
		}
		// --- 1: Meklē Paraugus (3 gab.) ---
		else if (stage == 1) {
			if (entity instanceof Player player) {
				// countItem adds up all stacks, so three samples in separate stacks still pass the
				// check.
				int sampleCount = player.getInventory().countItem(PelroRexModItems.DISEASED_SAMPLE.get());
				if (sampleCount < 3) {
					if (!player.level().isClientSide())
						player.displayClientMessage(Component.translatable("peryite.chat.progress"), false);
				} else {
					if (!player.level().isClientSide()) {
						// Aizņem paraugus
						ItemStack sample = new ItemStack(PelroRexModItems.DISEASED_SAMPLE.get());
						// Removes up to 3 matching items from the inventory. The stage advances
						// only on the server side, together with the removal.
						player.getInventory().clearOrCountMatchingItems(p -> p.getItem() == sample.getItem(), 3, player.inventoryMenu.getCraftSlots());

						player.displayClientMessage(Component.translatable("peryite.chat.second_quest"), false);
						setStage(entity, 2);
					}
				}
			}
		}
		// --- 2: Otrais uzdevums ---
		else if (stage == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.translatable("peryite.chat.boss_progress"), false);
		}
		// --- 3: Quest Izpildīts (Apbalvo) ---
		else if (stage == 3) {
			if (entity instanceof Player player) {
				if (!player.level().isClientSide()) {
					ItemStack reward = new ItemStack(PelroRexModItems.SPELLBREAKER.get());
					reward.setCount(1);
					// If the inventory is full, Forge's giveItemToPlayer drops the reward in the
					// world instead.
					ItemHandlerHelper.giveItemToPlayer(player, reward);

					player.displayClientMessage(Component.translatable("peryite.chat.reward"), false);
					if (player instanceof ServerPlayer serverPlayer) {
						Advancement adv = serverPlayer.server.getAdvancements().getAdvancement(new ResourceLocation("more_divines:peryite_champion_adv"));
						if (adv != null) {
							AdvancementProgress progress = serverPlayer.getAdvancements().getOrStartProgress(adv);

							// Izpildam visus kritērijus
							if (!progress.isDone()) {
								// Each remaining criterion is awarded, so the advancement
								// completes however many criteria it defines.
								for (String criteria : progress.getRemainingCriteria()) {
									serverPlayer.getAdvancements().award(adv, criteria);
								}
							}
						}
					}

					// Stage 4 matches none of the branches, so later clicks produce nothing.
					setStage(entity, 4); // Sasniegts "Pabeigts"
				}
			}
		}
	}

	// Stadijas maiņa un sinhronizācija
	private static void setStage(Entity entity, double stage) {
		// Without the capability, the new stage is neither stored nor synced.
		entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			cap.PeryiteQuestStage = stage;
			cap.syncPlayerVariables(entity);
		});
	}
}
