/*
 * Handles a right-click on the sanguine shrine and pays out the quest reward. It acts only when
 * quests are enabled, the clicker is not a server player who already holds sanguine_champion_adv,
 * and their SanguineQuestStage equals 3. It then completes that advancement, sends the reward chat
 * line, gives one Sanguine Rose, moves the stage to 4 and sets the world flags SanguineSpawn to
 * true and SanguineSpawned to false. Any other stage, or quests being disabled, leaves everything
 * unchanged.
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

public class SanguineShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The advancement test only stops server players that have finished the champion
		// advancement. Any other entity passes it, so for them the stage check below decides
		// alone.
		if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)
				&& !((entity instanceof ServerPlayer _serverPlayer0 && _serverPlayer0.m_9236_() instanceof ServerLevel _level0
						&& _serverPlayer0.m_8960_().m_135996_(
								_serverPlayer0.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:sanguine_champion_adv")))
								.m_8193_()))) {
			// When the entity has no capability, the stage is read from a fresh PlayerVariables
			// instance, so the stage check still runs instead of throwing.
			if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new PelroRexModVariables.PlayerVariables())).SanguineQuestStage == 3) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:sanguine_champion_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Each remaining criterion is awarded, which completes the advancement. An
					// advancement that is already done is skipped.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("sanguine.chat.reward").getString()), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PelroRexModItems.SANGUINE_ROSE.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				{
					// Moving the stage to 4 means a second click no longer matches stage 3, so the
					// rose and message are given once per quest stage. The change is synced to the
					// client right away.
					double _setval = 4;
					entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SanguineQuestStage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Each map flag is synced after its own write. The two writes together set
				// SanguineSpawn and clear SanguineSpawned.
				PelroRexModVariables.MapVariables.get(world).SanguineSpawn = true;
				PelroRexModVariables.MapVariables.get(world).syncData(world);
				PelroRexModVariables.MapVariables.get(world).SanguineSpawned = false;
				PelroRexModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
