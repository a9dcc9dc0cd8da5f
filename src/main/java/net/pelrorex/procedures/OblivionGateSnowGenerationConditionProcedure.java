/*
 * Decides whether a structure may generate at a point, returning false whenever StructuresEnabled
 * is off. Otherwise it returns true when the four blocks two steps along +z, +x, -z and -x are all
 * one of two block types, all at height y or all at y + 1. Mixing the two types or the two heights
 * among the four arms fails.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.pelrorex.network.PelroRexModVariables;

public class OblivionGateSnowGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (!(PelroRexModVariables.MapVariables.get(world).StructuresEnabled))
			return false;
		// Because && binds tighter than ||, this is four separate alternatives. For example, at
		// (10, 64, 5) the first checks (10,64,7), (12,64,5), (10,64,3) and (8,64,5), with each
		// coordinate floored into a block position.
		return (world.m_8055_(BlockPos.m_274561_(x, y, z + 2)).m_60734_() == Blocks.f_50127_
				&& world.m_8055_(BlockPos.m_274561_(x + 2, y, z)).m_60734_() == Blocks.f_50127_
				&& world.m_8055_(BlockPos.m_274561_(x, y, z - 2)).m_60734_() == Blocks.f_50127_
				&& world.m_8055_(BlockPos.m_274561_(x - 2, y, z)).m_60734_() == Blocks.f_50127_
				||
				world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 2)).m_60734_() == Blocks.f_50127_
						&& world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z)).m_60734_() == Blocks.f_50127_
						&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 2)).m_60734_() == Blocks.f_50127_
						&& world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z)).m_60734_() == Blocks.f_50127_
				||
				world.m_8055_(BlockPos.m_274561_(x, y, z + 2)).m_60734_() == Blocks.f_50125_
						&& world.m_8055_(BlockPos.m_274561_(x + 2, y, z)).m_60734_() == Blocks.f_50125_
						&& world.m_8055_(BlockPos.m_274561_(x, y, z - 2)).m_60734_() == Blocks.f_50125_
						&& world.m_8055_(BlockPos.m_274561_(x - 2, y, z)).m_60734_() == Blocks.f_50125_
				||
				world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 2)).m_60734_() == Blocks.f_50125_
						&& world.m_8055_(BlockPos.m_274561_(x + 2, y + 1, z)).m_60734_() == Blocks.f_50125_
						&& world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 2)).m_60734_() == Blocks.f_50125_
						&& world.m_8055_(BlockPos.m_274561_(x - 2, y + 1, z)).m_60734_() == Blocks.f_50125_);
	}
}
