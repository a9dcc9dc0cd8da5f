/*
 * Bare block entity whose type is read from PelroRexModBlockEntities.AZURA_SHRINE at construction,
 * so that entry must resolve first; it adds no state.
 */
package net.pelrorex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.init.PelroRexModBlockEntities;

public class AzuraShrineTileEntity extends BlockEntity {
	public AzuraShrineTileEntity(BlockPos pos, BlockState state) {
		super(PelroRexModBlockEntities.AZURA_SHRINE.get(), pos, state);
	}
}
