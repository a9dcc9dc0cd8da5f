/*
 * Stores the entity's current x, y and z position in the world-saved PlayerLocationX,
 * PlayerLocationY and PlayerLocationZ variables and syncs after each write. A null entity leaves
 * the saved values untouched.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.network.PelroRexModVariables;

public class SavePortalCoordinatesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each axis is read and written separately, so all three values come from the same entity
		// at the same moment.
		PelroRexModVariables.WorldVariables.get(world).PlayerLocationX = entity.m_20185_();
		PelroRexModVariables.WorldVariables.get(world).syncData(world);
		PelroRexModVariables.WorldVariables.get(world).PlayerLocationY = entity.m_20186_();
		PelroRexModVariables.WorldVariables.get(world).syncData(world);
		PelroRexModVariables.WorldVariables.get(world).PlayerLocationZ = entity.m_20189_();
		PelroRexModVariables.WorldVariables.get(world).syncData(world);
	}
}
