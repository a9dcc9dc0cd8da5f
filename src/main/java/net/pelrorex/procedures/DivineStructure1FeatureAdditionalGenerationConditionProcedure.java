/*
 * Decides whether a structure may generate at a point. It requires the MapVariables
 * StructuresEnabled flag and accepted ground under the centre and under four diagonal corners.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.pelrorex.network.PelroRexModVariables;

public class DivineStructure1FeatureAdditionalGenerationConditionProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        if (!PelroRexModVariables.MapVariables.get(world).StructuresEnabled) return false;

        // && stops at the first failing spot. For x=10, z=10 the corners are (12,12), (8,12),
        // (12,8) and (8,8), all tested at y-1.
        return validGround(world, x, y, z)
            && validGround(world, x + 2, y, z + 2)
            && validGround(world, x - 2, y, z + 2)
            && validGround(world, x + 2, y, z - 2)
            && validGround(world, x - 2, y, z - 2);
    }

	/**
	 * Reads the block one below the given y and accepts only Blocks.f_50440_ or Blocks.f_49992_.
	 */
	private static boolean validGround(LevelAccessor world, double x, double y, double z) {
		Block block = world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_();
		return block == Blocks.f_50440_ || block == Blocks.f_49992_;
	}
}
