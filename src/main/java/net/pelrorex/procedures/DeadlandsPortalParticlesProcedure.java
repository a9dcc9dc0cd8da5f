/*
 * Outlines one DEADLANDS_PORTAL block at (x, y, z) with OBLIVION_GATE_PARTICLE points, choosing
 * the plane they lie in from the block's orientation. The orientation comes from four identical
 * anonymous getDirection helpers, each re-reading the block state at the same position. WEST or
 * EAST selects the branch that spreads points along Z, NORTH or SOUTH the branch along X, and any
 * other Direction sends nothing. Within a branch each of the four in-plane neighbours is tested,
 * and only where that neighbour is not a DEADLANDS_PORTAL is a row or column of points passed to
 * world.m_7106_, so edges shared by two portal blocks stay bare. Every open edge is drawn on two
 * parallel planes, a quarter block in from each face, and nothing is stored between calls.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModParticleTypes;

public class DeadlandsPortalParticlesProcedure {
	/**
	 * The offsets 0 to 1 added to x, y and z span one block starting at (x, y, z), so the points
	 * sit on the block's edges only when these are its corner coordinates; the same values also
	 * build the position whose state and neighbours are read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The outer test passes for every result except WEST and EAST, so a block whose
		// orientation cannot be read, which resolves to NORTH, goes into the X-run branch.
		if (new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				// The "facing" property is looked up by name on the state's block, so any block
				// exposing a Direction-valued property of that name is read through it; a property
				// of that name holding a non-Direction value falls through to the checks below.
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
					return _dir;
				// Without a usable facing property, the value of BlockStateProperties.f_61365_,
				// and failing that f_61364_, is passed with AxisDirection.POSITIVE to
				// Direction.m_122387_ to produce the result.
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				// The NORTH fallback means a state carrying none of these properties is drawn as a
				// north/south portal.
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z)) != Direction.WEST && new Object() {
			public Direction getDirection(BlockPos pos) {
				BlockState _bs = world.m_8055_(pos);
				Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
				if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
					return _dir;
				if (_bs.m_61138_(BlockStateProperties.f_61365_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
				if (_bs.m_61138_(BlockStateProperties.f_61364_))
					return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
				return Direction.NORTH;
			}
		}.getDirection(BlockPos.m_274561_(x, y, z)) != Direction.EAST) {
			// Reached for every result except WEST and EAST; this test admits only NORTH and
			// SOUTH, so any other Direction from the helper leaves the method without drawing
			// anything.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.m_8055_(pos);
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
						return _dir;
					if (_bs.m_61138_(BlockStateProperties.f_61365_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
					if (_bs.m_61138_(BlockStateProperties.f_61364_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.NORTH || new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.m_8055_(pos);
					Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
					if (property != null && _bs.m_61143_(property) instanceof Direction _dir)
						return _dir;
					if (_bs.m_61138_(BlockStateProperties.f_61365_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61365_), Direction.AxisDirection.POSITIVE);
					if (_bs.m_61138_(BlockStateProperties.f_61364_))
						return Direction.m_122387_(_bs.m_61143_(BlockStateProperties.f_61364_), Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.m_274561_(x, y, z)) == Direction.SOUTH) {
				// Portal runs along X: outline every edge that has no neighbouring portal block
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					// Open low-x edge (the block at x - 1 is not a portal): a column of five
					// points at x on the z + 0.25 plane, at y, y + 0.25, y + 0.5, y + 0.75 and y +
					// 1, so both corners of that edge are included.
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 0.75, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 0.5, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 0.25, z + 0.25, 0.5, 1, 0.5);
					// This top-corner call passes 0.5 as the middle of its last three values where
					// the four calls above pass 1; every side column in both branches repeats that
					// difference.
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 1, z + 0.25, 0.5, 0.5, 0.5);
				}
				// Open high-x edge: the same five-point column at x + 1, tested against the
				// neighbour at x + 1.
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0.75, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0.5, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0.25, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 1, z + 0.25, 0.5, 0.5, 0.5);
				}
				// Open top edge: four points at y + 1 from x + 0.25 to x + 1; the row starts a
				// quarter in because the corner at x comes only from the low-x column, while the
				// corner at x + 1 can be sent by both this row and the high-x column.
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.5, y + 1, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 1, z + 0.25, 0.5, 1, 0.5);
				}
				// Open bottom edge mirrors the top row at y + 0 with the same spacing.
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.5, y + 0, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0, z + 0.25, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0, z + 0.25, 0.5, 1, 0.5);
				}
				// The four neighbour checks repeat unchanged for the z + 0.75 plane. Example: a
				// block at (10, 64, 5) with portal blocks at (11, 64, 5) and (10, 63, 5) but none
				// at (9, 64, 5) or (10, 65, 5) gets the low-x column (5 points) and the top row (4
				// points) on each plane, 18 calls in all, and no high-x or bottom points.
				if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 0.75, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 0.5, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 0.25, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x, y + 1, z + 0.75, 0.5, 0.5, 0.5);
				}
				if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0.75, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0.5, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0.25, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 1, z + 0.75, 0.5, 0.5, 0.5);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.5, y + 1, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 1, z + 0.75, 0.5, 1, 0.5);
				}
				if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.5, y + 0, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0, z + 0.75, 0.5, 1, 0.5);
					world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 1, y + 0, z + 0.75, 0.5, 1, 0.5);
				}
			}
		} else {
			// Portal runs along Z (facing west or east): outline both faces along every open edge
			if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				// Open low-z edge (the block at z - 1 is not a portal): a five-point column at z
				// on the x + 0.25 plane, with the same heights as in the X branch, including the
				// differing top-corner call.
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0.75, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0.5, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0.25, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z, 0.5, 0.5, 0.5);
			}
			// Open high-z edge: the same column at z + 1, tested against the neighbour at z + 1.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0.75, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0.5, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0.25, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 1, 0.5, 0.5, 0.5);
			}
			// Open top edge: four points at y + 1 from z + 0.25 to z + 1, leaving the corner at z
			// to the low-z column.
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 0.25, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 0.5, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 0.75, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 1, z + 1, 0.5, 1, 0.5);
			}
			// Bottom row at y + 0 with the same spacing as the top row.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0, z + 0.25, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0, z + 0.5, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0, z + 0.75, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.25, y + 0, z + 1, 0.5, 1, 0.5);
			}
			// The four checks repeat for the x + 0.75 plane, so each open edge gets matching
			// points half a block apart in x.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0.75, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0.5, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0.25, z, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z, 0.5, 0.5, 0.5);
			}
			if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0.75, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0.5, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0.25, z + 1, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 1, 0.5, 0.5, 0.5);
			}
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 0.25, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 0.5, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 0.75, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 1, z + 1, 0.5, 1, 0.5);
			}
			// Last bottom row; the method then returns with nothing kept, so each call re-reads
			// the orientation and neighbours and redraws the whole outline.
			if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() != PelroRexModBlocks.DEADLANDS_PORTAL.get()) {
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0, z + 0.25, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0, z + 0.5, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0, z + 0.75, 0.5, 1, 0.5);
				world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.75, y + 0, z + 1, 0.5, 1, 0.5);
			}
		}
	}
}
