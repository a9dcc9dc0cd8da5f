/*
 * Block that carries a NamiraShrineTileEntity. It has no m_6227_ override, so it runs no procedure
 * of its own; its properties are the shared shrine chain ending in m_60955_.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.block.entity.NamiraShrineTileEntity;

public class NamiraShrineBlock extends Block implements EntityBlock {
	public NamiraShrineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(8.25f, 18f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a new tile entity from the given pos and state, and the block holds no
		// reference to it.
		return new NamiraShrineTileEntity(pos, state);
	}
}
