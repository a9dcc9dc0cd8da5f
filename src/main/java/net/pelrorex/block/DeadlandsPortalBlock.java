/*
 * Portal block with a horizontal FACING, set from the placing context. Each m_7892_ call from a
 * player outside the Deadlands advances a per-player counter kept in persistent data. For a
 * ServerPlayer it also syncs the overlay flag and, on the twentieth step, saves the return point
 * and moves the player. m_214162_ spawns edge particles through a procedure.
 */
package net.pelrorex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.pelrorex.network.PelroRexModVariables;
import net.pelrorex.procedures.DeadlandsPortalParticlesProcedure;
import net.pelrorex.procedures.SavePortalCoordinatesProcedure;
import net.pelrorex.world.dimension.PelroRexModDimensions;

public class DeadlandsPortalBlock extends Block {
	/**
	 * DeadlandsPortalParticlesProcedure reads this property by its name "facing" to orient the
	 * edge particles.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public DeadlandsPortalBlock() {
		// The light function returns 11 for every state.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(-1, 3600000).m_60910_().m_60955_()
				.m_60953_(s -> 11));
		// NORTH is the default facing until m_5573_ picks one at placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be declared here, or the m_61124_ calls in the constructor and in m_5573_
		// would set a property the state does not have.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The placed facing is context.m_8125_() passed through m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * A player standing in the portal raises "Frame" one step a tick on both sides, and the server
	 * shows the overlay through PortalScreen. At 20 the position is saved for the return and the
	 * player is taken to the Deadlands.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Non-player entities are ignored, and so is a player already in the Deadlands, so a
		// portal there neither counts nor teleports.
		if (!(entity instanceof Player player) || PelroRexModDimensions.DEADLANDS.equals(world.m_46472_()))
			return;
		double frame = player.getPersistentData().m_128459_("Frame") + 1;
		// The stored value wraps to 0 at 20. With "Frame" at 19 the computed frame is 20, so 0 is
		// stored and this call is the one that teleports; starting from 0 it takes twenty calls.
		player.getPersistentData().m_128347_("Frame", frame < 20 ? frame : 0);
		if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The flag stays true while counting and is cleared on the teleporting call; it is
				// synced on every call.
				capability.PortalScreen = frame < 20;
				capability.syncPlayerVariables(serverPlayer);
			});
			// For a Player that is not a ServerPlayer, only the counter above changes.
			if (frame >= 20) {
				// The coordinates are saved before m_8999_, so the procedure sees the player's
				// position in the level being left.
				SavePortalCoordinatesProcedure.execute(world, serverPlayer);
				// The player keeps the same x, y and z and both rotation values in the destination
				// level.
				serverPlayer.m_8999_(serverPlayer.f_8924_.m_129880_(PelroRexModDimensions.DEADLANDS), serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(),
						serverPlayer.m_146908_(), serverPlayer.m_146909_());
			}
		}
	}

	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		// Runs on each m_214162_ call with the integer coordinates; the block state and the random
		// source are not passed on.
		DeadlandsPortalParticlesProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
