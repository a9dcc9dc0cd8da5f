/*
 * Runs the Azura shrine quest when a server player right-clicks it, stepping through the player's
 * AzuraQuestStage capability value while the world-wide QuestEnabled flag is on. Stage 0 sends the
 * quest chat line, sets SearchAzuraStar and moves to stage 1, and stage 1 only repeats the
 * progress line. At stage 2 the player needs an AZURA_BROKEN_STAR; the code then awards the
 * azura_champion advancement, clears SearchAzuraStar, gives one AZURA_STAR and sets stage 3. The
 * advancement read in the entry check is the same one awarded here, so it ties the reward to the
 * gate.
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

public class AzuraShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Only server players get past this guard; the quest then also needs QuestEnabled and the
		// champion advancement's progress to report false from m_8193_.
		if (entity instanceof ServerPlayer player)
			if (PelroRexModVariables.MapVariables.get(world).QuestEnabled && !((entity instanceof ServerPlayer
					_plr0 && _plr0.m_9236_() instanceof ServerLevel) && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("more_divines:azura_champion_adv")))
							.m_8193_())) {
				// Each branch reads the capability afresh; when it is absent, orElse supplies a
				// new PlayerVariables, so the stage is read from that default object.
				if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PelroRexModVariables.PlayerVariables())).AzuraQuestStage == 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component
										.m_237113_(Component.m_237115_("azura.chat.quest").getString()),
								false);
					{
						// The flag and the stage are written in separate ifPresent blocks, each
						// syncing to the client; with no capability present both writes are
						// skipped.
						boolean _setval = (true);
						entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SearchAzuraStar = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 1;
						entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AzuraQuestStage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PelroRexModVariables.PlayerVariables())).AzuraQuestStage == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component
										.m_237113_(Component.m_237115_("azura.chat.progress").getString()),
								false);
				} else if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PelroRexModVariables.PlayerVariables())).AzuraQuestStage == 2) {
					// Calls m_36022_ with a predicate for AZURA_BROKEN_STAR, a limit of 1 and the
					// player's menu container, and rewards only when it returns exactly 1.
					if ((player.m_150109_().m_36022_(stackToCheck -> stackToCheck.m_150930_(PelroRexModItems.AZURA_BROKEN_STAR.get()), 1,
							player.f_36095_.m_39730_())) == 1) {
						// Awards each criterion m_8219_ lists for the advancement that the entry
						// check tests, and only while its progress is not yet reported done.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_()
									.m_136041_(new ResourceLocation("more_divines:azura_champion_adv"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_())
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
						}
						{
							boolean _setval = (false);
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SearchAzuraStar = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// ItemHandlerHelper.giveItemToPlayer drops the single star in the
							// world if the inventory cannot take it.
							ItemStack _ist = (new ItemStack(PelroRexModItems.AZURA_STAR.get())).m_41777_();
							if (entity instanceof Player _player) {
								ItemStack _setstack = _ist;
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component
											.m_237113_(Component.m_237115_("azura.chat.reward").getString()),
									false);
						{
							// Stage 3 matches none of the branches, so after the reward the shrine
							// sends no further chat.
							double _setval = 3;
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AzuraQuestStage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// Unlike the other chat lines, this sends the translatable component
						// itself instead of a literal built from its getString result.
						player.m_5661_(Component.m_237115_("azura.chat.progress"), false);
					}
				}
			}
	}
}
