/*
 * Plain block with no behavior of its own, built from SoundType.f_56742_, 8.25f and 18f, and
 * m_60955_.
 */
package net.pelrorex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MaraShrineBlock extends Block {
	public MaraShrineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(8.25f, 18f).m_60955_());
	}
}
