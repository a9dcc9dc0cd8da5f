/*
 * Bare block entity whose type comes from PelroRexModBlockEntities.SANGUINE_SHRINE at
 * construction, so that entry must resolve first; it adds no state.
 */
package net.pelrorex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.init.PelroRexModBlockEntities;

public class SanguineShrineTileEntity extends BlockEntity {
	public SanguineShrineTileEntity(BlockPos pos, BlockState state) {
		super(PelroRexModBlockEntities.SANGUINE_SHRINE.get(), pos, state);
	}
}
