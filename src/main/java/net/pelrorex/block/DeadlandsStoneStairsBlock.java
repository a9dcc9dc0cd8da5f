/*
 * Stair block with hardness 8.25, resistance 18, correct-tool drops, a dynamic shape and a bass
 * drum instrument; its base state is supplied lazily.
 */
package net.pelrorex.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class DeadlandsStoneStairsBlock extends StairBlock {
	public DeadlandsStoneStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)

				.m_60918_(SoundType.f_56742_).m_60913_(8.25f, 18f).m_60999_().m_60988_());
	}

	/**
	 * Reports a fixed explosion resistance of 18, matching the value set in the properties.
	 */
	@Override
	public float m_7325_() {
		return 18f;
	}

	/**
	 * Never takes random ticks, whatever its state.
	 */
	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}
}
