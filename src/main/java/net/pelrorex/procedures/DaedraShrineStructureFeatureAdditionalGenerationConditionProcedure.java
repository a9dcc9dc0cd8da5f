/*
 * Extra placement check for the shrine: returns true only when neither the block one step toward
 * positive x nor the block one step toward positive z is f_50016_. The position itself and the
 * other sides are not checked.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DaedraShrineStructureFeatureAdditionalGenerationConditionProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z) {
        if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() != Blocks.f_50016_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() != Blocks.f_50016_) {
            return true;
        }
        return false;
    }
}
