/*
 * Lets the underground shrine generate only while the world's MapVariables flag
 * UndergroundStructuresEnabled is true.
 */
package net.pelrorex.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.network.PelroRexModVariables;

public class UndergroundShrineAdditionalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (PelroRexModVariables.MapVariables.get(world).UndergroundStructuresEnabled) {
			return true;
		}
		return false;
	}
}
