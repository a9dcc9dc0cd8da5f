/*
 * Ore block with hardness 5.25, lower than the quicksilver deepslate's 8.25, plus blast resistance
 * 18, correct-tool drops and a bass drum instrument.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class OrichalcumDeepslateBlock extends Block {
	public OrichalcumDeepslateBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)

				.m_60918_(SoundType.f_154677_).m_60913_(5.25f, 18f).m_60999_());
	}

	/**
	 * Returning 15 lets no light through.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
