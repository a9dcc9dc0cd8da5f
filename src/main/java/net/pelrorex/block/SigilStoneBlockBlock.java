/*
 * Defines a block whose random-source hook and interaction both hand its position to procedures,
 * split into x, y and z ints. Its properties differ from the shrines' in three ways: sound
 * f_56743_, the pair -1 and 3600000, and a per-state function that gives 15 for every state.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.pelrorex.procedures.SigilStoneBlockClientDisplayRandomTickProcedure;
import net.pelrorex.procedures.SigilStoneBlockOnBlockRightClickedProcedure;

public class SigilStoneBlockBlock extends Block {
	public SigilStoneBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1, 3600000).m_60955_()
				.m_60953_(s -> 15));
	}

	/**
	 * super runs first, so the base behaviour comes before the procedure, and the RandomSource
	 * itself is not forwarded.
	 */
	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		SigilStoneBlockClientDisplayRandomTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	/**
	 * Unlike the shrine handlers, this one also passes the coordinates. Hand and hit are ignored,
	 * and SUCCESS is returned every time.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		SigilStoneBlockOnBlockRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
