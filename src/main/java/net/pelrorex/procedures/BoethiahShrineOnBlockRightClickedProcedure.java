/*
 * Handles a right-click on the Boethiah shrine while the quest is on, the champion advancement is
 * not yet done, and the player lacks a GOLDBRAND_SWORD. Stage 0 sends the quest line, gives one
 * BOETHIAH_BOOK and sets BoethiahQuestStage to 1, the stage the book procedure requires before it
 * summons anything. Stage 1 repeats the progress line, and other stages do nothing.
 */
package net.pelrorex.procedures;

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

public class BoethiahShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For an entity that is not a server player the parenthesised advancement test is false,
		// so only QuestEnabled and the sword check gate it.
		if (PelroRexModVariables.MapVariables.get(world).QuestEnabled
				&& !((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel) && _plr0.m_8960_()
						.m_135996_(
								_plr0.f_8924_.m_129889_()
										.m_136041_(new ResourceLocation("more_divines:boethiah_champion_adv")))
						.m_8193_())
				&& !((entity instanceof Player _playerHasItem
						? _playerHasItem.m_150109_().m_36063_(new ItemStack(PelroRexModItems.GOLDBRAND_SWORD.get()))
						: false))) {
			if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PelroRexModVariables.PlayerVariables())).BoethiahQuestStage == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component
									.m_237113_(Component
											.m_237115_("boethiah.chat.quest").getString()),
							false);
				{
					// ItemHandlerHelper.giveItemToPlayer drops the book in the world if the
					// inventory is full.
					ItemStack _ist = (new ItemStack(PelroRexModItems.BOETHIAH_BOOK.get())).m_41777_();
					if (entity instanceof Player _player) {
						ItemStack _setstack = _ist;
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					// Setting stage 1 here is what lets the book pass its own stage check.
					double _setval = 1;
					entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BoethiahQuestStage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PelroRexModVariables.PlayerVariables())).BoethiahQuestStage == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component
									.m_237113_(Component
											.m_237115_("boethiah.chat.progress").getString()),
							false);
			}
		}
	}
}
