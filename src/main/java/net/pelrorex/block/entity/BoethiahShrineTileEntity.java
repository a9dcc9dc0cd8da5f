/*
 * Bare block entity whose type comes from PelroRexModBlockEntities.BOETHIAH_SHRINE at
 * construction, so that entry must resolve first; it adds no state.
 */
package net.pelrorex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.init.PelroRexModBlockEntities;

public class BoethiahShrineTileEntity extends BlockEntity {
	public BoethiahShrineTileEntity(BlockPos pos, BlockState state) {
		super(PelroRexModBlockEntities.BOETHIAH_SHRINE.get(), pos, state);
	}
}
