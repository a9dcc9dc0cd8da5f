/*
 * Bare block entity whose type is read from PelroRexModBlockEntities.MOLAGBAL_SHRINE_BLOOD at
 * construction, so that entry must resolve before any instance exists; it adds no state.
 */
package net.pelrorex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.init.PelroRexModBlockEntities;

public class MolagbalShrineBloodTileEntity extends BlockEntity {
	public MolagbalShrineBloodTileEntity(BlockPos pos, BlockState state) {
		super(PelroRexModBlockEntities.MOLAGBAL_SHRINE_BLOOD.get(), pos, state);
	}
}
