/*
 * Runs the Vaermina quest when the shrine is right-clicked, branching on VaerminaQuestStage in the
 * player capability. Stage 0 sends the quest message and moves to 1. Stage 1 only sends a progress
 * message. Stage 2 grants the champion advancement, sends the reward message, gives one Staff of
 * Corruption and moves to 3. Nothing runs unless quests are enabled, vaermina_champion_adv is
 * incomplete, and the inventory check for the staff fails.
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
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class VaerminaShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The advancement test applies only to a ServerPlayer in a ServerLevel, and the staff test
		// only to a Player. Other entities pass both negated tests.
		if (PelroRexModVariables.MapVariables.get(world).QuestEnabled && !(entity instanceof ServerPlayer _player
				&& _player.m_9236_() instanceof ServerLevel
				&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:vaermina_champion_adv")))
						.m_8193_())
				&& !(entity instanceof Player _plr9 ? _plr9.m_150109_().m_36063_(new ItemStack(PelroRexModItems.STAFF_OF_CORRUPTION.get())) : false)) {
			if (entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables()).VaerminaQuestStage == 0) {
				// The chat message is sent only when the level's m_5776_ is false, but the stage
				// changes either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("vaermina.chat.quest").getString()), false);
				{
					double _setval = 1;
					entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.VaerminaQuestStage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// At stage 1 the click only sends a message and leaves the stage unchanged.
				if (entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables()).VaerminaQuestStage == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("vaermina.chat.progress").getString()), false);
				} else {
					if (entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables()).VaerminaQuestStage == 2) {
						if (entity instanceof ServerPlayer _player) {
							// Awards each remaining criterion, which completes the advancement.
							// The guard above then blocks all later clicks.
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:vaermina_champion_adv"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("vaermina.chat.reward").getString()), false);
						if (entity instanceof Player _player) {
							// A new stack with its count set to 1 is handed to giveItemToPlayer,
							// which drops it at the player if the inventory has no room.
							ItemStack _setstack = new ItemStack(PelroRexModItems.STAFF_OF_CORRUPTION.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							// No branch matches stage 3, so later clicks do nothing.
							double _setval = 3;
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.VaerminaQuestStage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
