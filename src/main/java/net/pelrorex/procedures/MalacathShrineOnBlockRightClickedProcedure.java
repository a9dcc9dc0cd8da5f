/*
 * Drives a per-player Malacath quest kept in the MalacathQuestStage player variable, for a server
 * player who clicks the shrine while QuestEnabled is on and more_divines:malacath_champion_adv is
 * not yet done. Stage 0 starts the quest, sets the shared OrcSpawn flag and moves to stage 1;
 * stage 1 only answers with a progress message. At stage 2 the shrine takes one ORICHALCUM_MACE
 * and, if one was taken, grants the advancement, gives a VOLENDRUNG, clears OrcSpawn and
 * OrcSpawned and sets stage 3. Any other stage gets no reply.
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

public class MalacathShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Only a ServerPlayer gets past here, so every later instanceof Player test holds and the
		// client-side checks never block a message.
		if (entity instanceof ServerPlayer player) {
			if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)) {
				if (!((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
						? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:malacath_champion_adv"))).m_8193_()
						: false))) {
					// A missing capability falls back to a fresh PlayerVariables for reading,
					// while the setters below use ifPresent and then write nothing.
					if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).MalacathQuestStage == 0) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("malacath.chat.start").getString())), false);
						// The quest text is queued with a delay of 40 through queueServerWork so
						// it arrives after the start message.
						PelroRexMod.queueServerWork(40, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("malacath.chat.quest").getString())), false);
						});
						// OrcSpawn lives in the shared map variables, so starting the quest for
						// one player changes it for everyone; syncData pushes the change out after
						// the write.
						PelroRexModVariables.MapVariables.get(world).OrcSpawn = true;
						PelroRexModVariables.MapVariables.get(world).syncData(world);
						{
							double _setval = 1;
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MalacathQuestStage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).MalacathQuestStage == 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("malacath.chat.progress").getString())), false);
					} else if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).MalacathQuestStage == 2) {
						// The removal is the check: the call returns how many items were taken, so
						// a result of 1 means the mace was consumed and the reward follows, while
						// with no mace nothing is removed and the progress text repeats.
						if (!(player.m_150109_().m_36022_(p -> p.m_150930_(PelroRexModItems.ORICHALCUM_MACE.get()), 1, player.f_36095_.m_39730_()) == 1)) {
							// Unlike the other messages, this one sends the translatable component
							// itself instead of a string resolved on the server.
							player.m_5661_(Component.m_237115_("malacath.chat.progress"), (false));
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("malacath.chat.reward").getString())), false);
							if (entity instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:malacath_champion_adv"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(PelroRexModItems.VOLENDRUNG.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// Both orc flags are reset once the quest ends, and each write is
							// followed by its own sync.
							PelroRexModVariables.MapVariables.get(world).OrcSpawn = false;
							PelroRexModVariables.MapVariables.get(world).syncData(world);
							PelroRexModVariables.MapVariables.get(world).OrcSpawned = false;
							PelroRexModVariables.MapVariables.get(world).syncData(world);
							{
								// Stage 3 matches none of the branches above, so the shrine stays
								// silent for this player afterwards.
								double _setval = 3;
								entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.MalacathQuestStage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}
