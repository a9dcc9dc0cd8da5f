/*
 * Decorative block that stands a mace model upright, turned to face the placer, and passes
 * right-clicks on to a procedure. Hardness -1 means it cannot be mined, and its blast resistance
 * is very high. It lets light and skylight through and never conducts redstone. FACING is its only
 * state property, and placement, rotation and mirroring each update it.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.pelrorex.procedures.MaceOfMolagBalBlockOnBlockRightClickedProcedure;

public class MaceOfMolagBalBlockBlock extends Block {
	/**
	 * Reuses the shared horizontal facing property, so FACING can only take the four horizontal
	 * directions.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public MaceOfMolagBalBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_()

				.m_60918_(SoundType.f_56743_).m_60913_(-1, 3600000).m_60955_().m_60924_((bs, br, bp) -> {
					return false;
				}));
		// Sets the default state with FACING NORTH, which is used until placement sets a real
		// direction.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * Lets skylight pass down through the block.
	 */
	@Override
	public boolean m_7420_(BlockState blockstate, BlockGetter world, BlockPos pos) {
		return true;
	}

	/**
	 * Zero light reduction, so light passes through unchanged.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * The visual shape is empty; the outline and hit box come from the shape below.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * A thin vertical stack centred on the block: a post from y 1 to 12, a 4-pixel-wide band from
	 * 12 to 16, then narrower parts up to 25, which reaches above the block's own cell. Every
	 * facing returns the same boxes.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch (state.m_61143_(FACING)) {
		case NORTH -> {
			shape = Shapes.m_83124_(Block.m_49796_(7, 4, 7, 9, 12, 9),
					new VoxelShape[] { Block.m_49796_(6, 12, 6, 10, 16, 10),
							Block.m_49796_(6.5, 16, 6.5, 9.5, 22, 9.5), Block.m_49796_(7, 22, 7, 9, 25, 9),
							Block.m_49796_(7.5, 1, 7.5, 8.5, 4, 8.5) });
		}
		case EAST -> {
			shape = Shapes.m_83124_(Block.m_49796_(7, 4, 7, 9, 12, 9),
					new VoxelShape[] { Block.m_49796_(6, 12, 6, 10, 16, 10),
							Block.m_49796_(6.5, 16, 6.5, 9.5, 22, 9.5), Block.m_49796_(7, 22, 7, 9, 25, 9),
							Block.m_49796_(7.5, 1, 7.5, 8.5, 4, 8.5) });
		}
		case WEST -> {
			shape = Shapes.m_83124_(Block.m_49796_(7, 4, 7, 9, 12, 9),
					new VoxelShape[] { Block.m_49796_(6, 12, 6, 10, 16, 10),
							Block.m_49796_(6.5, 16, 6.5, 9.5, 22, 9.5), Block.m_49796_(7, 22, 7, 9, 25, 9),
							Block.m_49796_(7.5, 1, 7.5, 8.5, 4, 8.5) });
		}
		default -> {
			shape = Shapes.m_83124_(Block.m_49796_(7, 4, 7, 9, 12, 9),
					new VoxelShape[] { Block.m_49796_(6, 12, 6, 10, 16, 10),
							Block.m_49796_(6.5, 16, 6.5, 9.5, 22, 9.5), Block.m_49796_(7, 22, 7, 9, 25, 9),
							Block.m_49796_(7.5, 1, 7.5, 8.5, 4, 8.5) });
		}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be added here; otherwise the state lacks the property and every setValue on
		// FACING throws.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The block faces back toward the placer: a player looking north sets FACING to SOUTH.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// A NORTH block rotated 90 degrees clockwise becomes EAST.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror becomes the rotation it implies for the current facing, and that rotation is
		// applied to the whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		// The parent's result is ignored: the procedure runs with the block's coordinates and the
		// click always reports SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		MaceOfMolagBalBlockOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
