/*
 * Advances a per-player quest on each right-click by a server player, but only while the
 * world-wide QuestEnabled flag is set. Stage 0 announces the quest, puts a cursed ring in the ring
 * curio slot, zeroes the kill count and moves to stage 1. Stage 1 only reports progress. Stage 2
 * takes back one cursed ring, hands over the plain ring, completes an advancement and moves to
 * stage 3. Stage 3 and above have no branch, so later clicks do nothing, and each stage change is
 * synced after it is written.
 */
package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

import top.theillusivec4.curios.api.CuriosApi;

public class HircineShrineOnBlockRightClickedProcedure {

	// ⭐ Use the actual registered ID for the Curios identifier!
	private static final String RING_SLOT = "ring_slot";

	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof ServerPlayer player))
			return;
		if (!PelroRexModVariables.MapVariables.get(world).QuestEnabled)
			return;

		player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {

			// STAGE 0 → Start quest
			if (cap.HircineQuestStage == 0) {
				// The false flag sends the message to chat rather than the action bar.
				player.m_5661_(Component.m_237115_("hircine.chat.quest"), false);

				forceEquipCursedRing(player);

				cap.HircineKills = 0;
				cap.HircineQuestStage = 1;
				cap.syncPlayerVariables(player);
				return;
			}

			// STAGE 1 → Show progress
			if (cap.HircineQuestStage == 1) {
				player.m_5661_(Component.m_237115_("hircine.chat.progress"), false);
				return;
			}

			// STAGE 2 → Give reward (clear cursed ring first)
			if (cap.HircineQuestStage == 2) {
				// Remove from inventory
				player.m_150109_().m_36022_(stack -> stack.m_150930_(PelroRexModItems.HIRCINE_RING_CURSED.get()), 1, player.f_36095_.m_39730_());

				// ✔ Remove from Curios slot properly
				CuriosApi.getCuriosInventory(player).ifPresent(inv -> {
					// Only the first equipped copy found is cleared from its slot.
					inv.findFirstCurio(PelroRexModItems.HIRCINE_RING_CURSED.get()).ifPresent(slotResult -> {
						inv.setEquippedCurio(slotResult.slotContext().identifier(), slotResult.slotContext().index(), ItemStack.f_41583_);
					});
				});

				ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(PelroRexModItems.HIRCINE_RING.get()));

				player.m_5661_(Component.m_237115_("hircine.chat.reward"), false);

				Advancement adv = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines", "hircine_champion_adv"));
				if (adv != null) {
					AdvancementProgress prog = player.m_8960_().m_135996_(adv);
					// Awarding every remaining criterion completes the advancement; a missing
					// advancement id skips this step.
					for (String crit : prog.m_8219_()) {
						player.m_8960_().m_135988_(adv, crit);
					}
				}

				cap.HircineQuestStage = 3;
				cap.syncPlayerVariables(player);
			}
		});
	}

	// ⭐ Force equip cursed ring into the correct Curios slot
	private static void forceEquipCursedRing(ServerPlayer player) {
		ItemStack ring = new ItemStack(PelroRexModItems.HIRCINE_RING_CURSED.get());
		ring.m_41663_(Enchantments.f_44975_, 1); // BINDING_CURSE

		// The result is false when the player has no curios inventory, no slot type with this id,
		// or zero slots of it; the ring then goes to the inventory instead.
		boolean replaced = CuriosApi.getCuriosInventory(player).map(inv -> inv.getStacksHandler(RING_SLOT).map(handler -> {

			if (handler.getStacks().getSlots() == 0)
				return false;

			// Copied before overwriting slot 0 so the displaced ring can still be dropped.
			ItemStack old = handler.getStacks().getStackInSlot(0).m_41777_();

			// ⭐ Equip cursed ring properly
			inv.setEquippedCurio(RING_SLOT, 0, ring);

			// Don't delete replaced ring — drop it
			if (!old.m_41619_()) {
				player.m_36176_(old, false);
			}

			return true;
		}).orElse(false)).orElse(false);

		// If the slot is missing — put into inventory
		if (!replaced) {
			ItemHandlerHelper.giveItemToPlayer(player, ring);
		}
	}
}
