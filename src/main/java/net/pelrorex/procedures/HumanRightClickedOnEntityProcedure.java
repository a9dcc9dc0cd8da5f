/*
 * Drives a three-step quest when a player right-clicks a mob flagged SanguineReveler, provided
 * quests are enabled and the player has not finished the champion advancement. At stage 0 the
 * reveler greets the player, the stage becomes 1, and a task queued for 20 ticks later speaks the
 * quest and sets stage 2. At stage 2 the player must hold at least three mead; three are taken,
 * one criterion is awarded and the stage becomes 3. A shrine block is then placed at the given
 * coordinates and the mob is removed. Other stages get no reply.
 */
package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class HumanRightClickedOnEntityProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z,
						   Entity mob, Entity sourceentity) {

		if (mob == null || sourceentity == null)
			return;

		if (!(sourceentity instanceof Player player)) return;

		// 1. Must be sanguine reveler
		if (!mob.getPersistentData().m_128471_("SanguineReveler")) return;

		// 2. Quest must be enabled
		if (!PelroRexModVariables.MapVariables.get(world).QuestEnabled) return;

		// 3. Sanguine advancement already done → STOP
		if (player instanceof ServerPlayer sp2) {
			Advancement sangDone = sp2.f_8924_.m_129889_()
				.m_136041_(new ResourceLocation("more_divines", "sanguine_champion_adv"));
		if (sangDone != null &&
			sp2.m_8960_().m_135996_(sangDone).m_8193_()) {
			return;
			}
		}

		// 4. Capability
		PelroRexModVariables.PlayerVariables vars =
		player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(null);

		// No capability means no quest state, so the click is ignored.
		if (vars == null) return;

		// ✅ STAGE 0 → INITIAL CHAT
		if (vars.SanguineQuestStage == 0) {
			speak(player, "sanguine.chat.start");

			// Advance quest immediately (NO resets)
			player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(cap -> {
					cap.SanguineQuestStage = 1;
					cap.syncPlayerVariables(player);
				});

			// Delayed follow-up
			PelroRexMod.queueServerWork(20, () ->
			player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(cap -> {
					// Rechecked after the delay so the quest text is sent and stage 2 set only if
					// nothing moved the stage away from 1 meanwhile.
					if (cap.SanguineQuestStage != 1) return;

					speak(player, "sanguine.chat.quest");

					cap.SanguineQuestStage = 2;
					cap.syncPlayerVariables(player);
				})
			);

			return;
		}

		// ✅ STAGE 2 → CHECK MEAD
		if (vars.SanguineQuestStage == 2) {

			int mead = countMead(player);

			// Counts add up across stacks: stacks of 1 and 2 make 3 and pass, while 2 in total
			// gets the progress reply.
			if (mead < 3) {
				speak(player, "sanguine.chat.progress");
				return;
			}

			// Remove mead
			removeMead(player, 3);

			// Complete mead advancement ONLY
			if (player instanceof ServerPlayer sp) {
				Advancement meadAdv = sp.f_8924_.m_129889_()
					.m_136041_(new ResourceLocation("more_divines", "sanguine_mead_adv"));
			if (meadAdv != null) {
				sp.m_8960_().m_135988_(meadAdv, "sanguine_mead_adv_0");
			}
			}

			speak(player, "sanguine.chat.shrine");

			// Move to stage 3
			player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(cap -> {
					cap.SanguineQuestStage = 3;
					cap.syncPlayerVariables(player);
				});

			// Place shrine block ONCE
			world.m_7731_(
				BlockPos.m_274561_(x, y, z),
				PelroRexModBlocks.SANGUINE_SHRINE.get().m_49966_(),
				3
			);

			// Remove NPC
			if (!mob.m_9236_().m_5776_()) {
				mob.m_146870_();
			}

			return;
		}
	}

	// ===== HELPERS =====

	private static void speak(Player player, String key) {
		// Messages go only from the server, so a client call does nothing.
		if (player.m_9236_().m_5776_()) return;

		// Builds a line of the reveler's translated name, a colon, then the translated text for
		// key.
		Component msg = Component.m_237115_("sanguine_reveler.name")
				.m_6881_()
				.m_7220_(Component.m_237113_(": "))
				.m_7220_(Component.m_237115_(key));

		player.m_5661_(msg, false);
	}

	private static int countMead(Player player) {
		int count = 0;
		// Walks every slot the inventory reports, adding whole stack sizes of mead.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(PelroRexModItems.MEAD.get())) {
				count += stack.m_41613_();
			}
		}
		return count;
	}

	private static void removeMead(Player player, int amount) {
		int remaining = amount;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
			if (remaining <= 0) break;
			ItemStack stack = player.m_150109_().m_8020_(i);
			if (stack.m_150930_(PelroRexModItems.MEAD.get())) {
				// Takes from stacks in slot order: with 2 and 5 mead and amount 3, the first stack
				// is emptied and the second drops to 4.
				int take = Math.min(remaining, stack.m_41613_());
				stack.m_41774_(take);
				remaining -= take;
			}
		}
	}
}
