/*
 * Acts as a structure generation condition that returns the world-wide StructuresEnabled flag
 * stored in the saved map variables.
 */
package net.pelrorex.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.network.PelroRexModVariables;

public class CaveDungeonFeature1AdditionalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (PelroRexModVariables.MapVariables.get(world).StructuresEnabled) {
			return true;
		}
		return false;
	}
}
