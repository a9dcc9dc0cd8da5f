package net.pelrorex.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.pelrorex.init.PelroRexModBlocks;

public class DeadlandStairsBlock extends StairBlock {
	public DeadlandStairsBlock() {
		// Stairs of deadland_stone; the lambda reads the block only when the base state is asked for.
		super(() -> PelroRexModBlocks.DEADLAND_STONE.get().m_49966_(), BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)

				.m_60918_(SoundType.f_56742_).m_60913_(8.25f, 18f).m_60999_().m_60988_());
	}

	@Override
	public float m_7325_() {
		return 18f;
	}
}
