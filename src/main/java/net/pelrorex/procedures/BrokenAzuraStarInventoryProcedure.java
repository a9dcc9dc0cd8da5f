/*
 * Advances a player's Azura quest from stage 1 to stage 2 once the broken Azura star item is in
 * their inventory. The check runs at the end of every player tick through the Forge event bus, and
 * the public execute lets other code run it without an event. A ServerPlayer on a ServerLevel who
 * has already completed azura_champion_adv is skipped. The new stage is written to the player's
 * capability and synced.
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
public class BrokenAzuraStarInventoryProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase runs the check once per tick, not once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.m_9236_() instanceof ServerLevel
				&& _plrCldCheck1.m_8960_().m_135996_(_plrCldCheck1.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:azura_champion_adv"))).m_8193_())) {
			// Once the stage becomes 2 this condition fails on later ticks, so the update happens
			// only once. With no capability present, the comparison reads a new default
			// PlayerVariables instead.
			if (entity instanceof Player _plrCldCheck2 && ((_plrCldCheck2.m_150109_().m_36063_(new ItemStack(PelroRexModItems.AZURA_BROKEN_STAR.get())))
					&& ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).AzuraQuestStage == 1))) {
				// The write happens only if the capability exists, and syncPlayerVariables sends
				// the new stage for this entity.
				entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					double _setval = 2;
					capability.AzuraQuestStage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
