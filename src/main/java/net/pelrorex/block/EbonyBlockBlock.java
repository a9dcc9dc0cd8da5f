/*
 * Storage block with hardness 8.25, blast resistance 18 and correct-tool drops, with no note-block
 * instrument set.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EbonyBlockBlock extends Block {
	public EbonyBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()

				.m_60918_(SoundType.f_56743_).m_60913_(8.25f, 18f).m_60999_());
	}

	/**
	 * Returning 15 blocks all light passing through.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
