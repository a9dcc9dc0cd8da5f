/*
 * Moves the Nocturnal quest from stage 1 to stage 2 for a player whose inventory passes the
 * m_36063_ check for an Umbral Veil stack. The check runs at the end of every player tick, and the
 * one-argument execute can also call it directly. Players who have completed the
 * nocturnal_champion_adv advancement are skipped. The stage is stored in
 * PLAYER_VARIABLES_CAPABILITY and is synced after it changes.
 */
package net.pelrorex.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class UmbralVeilInInventoryProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per tick instead of once for each
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		// This public entry point has no event to pass, so it hands null to the private overload,
		// which accepts @Nullable.
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Completed champions fall into the empty branch and nothing happens. Any entity that is
		// not a ServerPlayer in a ServerLevel goes to the else branch.
		if (entity instanceof ServerPlayer _player
				&& _player.m_9236_() instanceof ServerLevel
				&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:nocturnal_champion_adv")))
						.m_8193_()) {
		} else {
			if ((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(PelroRexModItems.UMBRAL_VEIL.get())) : false)
					&& (entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables()).NocturnalQuestStage == 1)) {
				{
					double _setval = 2;
					entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.NocturnalQuestStage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
