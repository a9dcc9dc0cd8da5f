/*
 * Block whose only work is to hand its position to DEVSigilKeepUpdateTickProcedure, on a tick it
 * schedules for itself in m_6807_.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.pelrorex.procedures.DEVSigilKeepUpdateTickProcedure;

/**
 * Dev block: one tick after it is placed, DEVSigilKeepUpdateTickProcedure removes it and builds
 * the Sigil Keep in its place.
 */
public class DEVSigilKeepBlock extends Block {
	public DEVSigilKeepBlock() {
		// Unlike the shrine blocks, this chain stops at m_60913_, with no m_60955_ call.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(8.25f, 18f));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The delay of 1 here is what makes the scheduled tick, and so the procedure, run one tick
		// after m_6807_.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure receives the ServerLevel and the integer coordinates, after the parent's
		// handling of the tick.
		DEVSigilKeepUpdateTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
