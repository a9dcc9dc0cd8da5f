/*
 * Shrine block that carries a NocturnalShrineTileEntity and forwards each m_6227_ call to
 * NocturnalShrineOnBlockRightClickedProcedure, passing only the world and the player. Its
 * properties use the shared shrine chain, ending in m_60955_.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.pelrorex.block.entity.NocturnalShrineTileEntity;
import net.pelrorex.procedures.NocturnalShrineOnBlockRightClickedProcedure;

public class NocturnalShrineBlock extends Block implements EntityBlock {
	public NocturnalShrineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(8.25f, 18f).m_60955_());
	}

	/**
	 * blockstate, pos, hand and hit are not read, so the procedure acts the same whichever shrine
	 * position or hand is involved.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		// The procedure keeps its server-only steps to the server; SUCCESS is returned either way.
		NocturnalShrineOnBlockRightClickedProcedure.execute(world, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A fresh tile entity is built for the given pos and state on each call, and the block
		// keeps no reference to it.
		return new NocturnalShrineTileEntity(pos, state);
	}
}
