/*
 * At the end of each player tick, restores a saved position when a player in the Level.f_46428_
 * level has WentDimension set, then clears the flag. The public two-argument execute lets other
 * code run the same check without an event.
 */
package net.pelrorex.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class GoToCoordinatesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_46472_() == Level.f_46428_) {
			// A missing capability falls back to a fresh PlayerVariables, so that object's default
			// WentDimension decides.
			if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).WentDimension) {
				LoadPlayerPositionProcedure.execute(world, entity);
				{
					boolean _setval = false;
					// Clearing and syncing the flag right after loading stops the position from
					// being reloaded on every later tick. With no capability present, nothing is
					// cleared.
					entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WentDimension = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
