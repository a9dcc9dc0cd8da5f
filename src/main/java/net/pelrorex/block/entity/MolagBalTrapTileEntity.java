/*
 * Bare block entity whose type comes from PelroRexModBlockEntities.MOLAG_BAL_TRAP at construction,
 * so that entry must resolve first; it adds no state.
 */
package net.pelrorex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.init.PelroRexModBlockEntities;

public class MolagBalTrapTileEntity extends BlockEntity {
	public MolagBalTrapTileEntity(BlockPos pos, BlockState state) {
		super(PelroRexModBlockEntities.MOLAG_BAL_TRAP.get(), pos, state);
	}
}
