/*
 * Runs code on two Forge player events. On a dimension change, it compares the event's source and
 * target level keys with the two keys declared here and calls the matching leave and enter
 * procedures. On each player tick, it watches the persistent "Frame" number. Once the player
 * stands outside a DeadlandsPortalBlock, it zeroes that number and clears PortalScreen in the
 * player capability, then syncs it.
 */
package net.pelrorex.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.block.DeadlandsPortalBlock;
import net.pelrorex.network.PelroRexModVariables;
import net.pelrorex.procedures.ColdharbourPlayerEntersDimensionProcedure;
import net.pelrorex.procedures.ColdharbourPlayerLeavesDimensionProcedure;
import net.pelrorex.procedures.DeadlandsPlayerEntersDimensionProcedure;
import net.pelrorex.procedures.DeadlandsPlayerLeavesDimensionProcedure;

/**
 * Runs the enter and leave procedures of the Deadlands and Coldharbour when a player changes
 * dimension, and lowers the portal overlay once the player is out of the Deadlands portal.
 */
@Mod.EventBusSubscriber
public class PelroRexModDimensions {
	/**
	 * Both keys name levels in the more_divines namespace. Each handler tells the dimensions apart
	 * by calling equals on the event's keys.
	 */
	public static final ResourceKey<Level> DEADLANDS = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("more_divines:deadlands"));
	public static final ResourceKey<Level> COLDHARBOUR = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("more_divines:coldharbour"));

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		Player entity = event.getEntity();
		// Leave checks run before enter checks. A move straight from the Deadlands to Coldharbour
		// therefore runs the Deadlands leave procedure first and then the Coldharbour enter
		// procedure.
		if (DEADLANDS.equals(event.getFrom()))
			DeadlandsPlayerLeavesDimensionProcedure.execute(entity);
		if (COLDHARBOUR.equals(event.getFrom()))
			ColdharbourPlayerLeavesDimensionProcedure.execute(entity);
		if (DEADLANDS.equals(event.getTo()))
			DeadlandsPlayerEntersDimensionProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		if (COLDHARBOUR.equals(event.getTo()))
			ColdharbourPlayerEntersDimensionProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Checking only the END phase makes this run once per tick. The cheap Frame test comes
		// first, so players with no count never trigger the block lookup.
		if (event.phase == TickEvent.Phase.END && entity.getPersistentData().m_128459_("Frame") > 0
				&& !(entity.m_9236_().m_8055_(entity.m_20183_()).m_60734_() instanceof DeadlandsPortalBlock)) {
			// Zeroing Frame means this branch fires once per exit and stays quiet until something
			// raises Frame again.
			entity.getPersistentData().m_128347_("Frame", 0);
			entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PortalScreen = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
