package net.pelrorex.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.network.PelroRexModVariables;

/**
 * Moves the entity to the position saved in the world variables of the given level, where
 * SavePortalCoordinatesProcedure stores it.
 */
public class LoadPlayerPositionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The server player also gets a connection-level teleport that keeps the current rotation.
		entity.m_6021_(PelroRexModVariables.WorldVariables.get(world).PlayerLocationX, PelroRexModVariables.WorldVariables.get(world).PlayerLocationY, PelroRexModVariables.WorldVariables.get(world).PlayerLocationZ);
		if (entity instanceof ServerPlayer _ent) {
			_ent.f_8906_.m_9774_(PelroRexModVariables.WorldVariables.get(world).PlayerLocationX, PelroRexModVariables.WorldVariables.get(world).PlayerLocationY,
					PelroRexModVariables.WorldVariables.get(world).PlayerLocationZ, entity.m_146908_(), entity.m_146909_());
		}
	}
}
