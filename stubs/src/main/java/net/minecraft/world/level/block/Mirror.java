// Stand-in for Minecraft's Mirror: flips across the x or z axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** The rotation that turns the direction into its mirror image. */
	public Rotation m_54846_(Direction direction) {
		boolean flips = switch (this) {
		case LEFT_RIGHT -> direction == Direction.NORTH || direction == Direction.SOUTH;
		case FRONT_BACK -> direction == Direction.EAST || direction == Direction.WEST;
		default -> false;
		};
		return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
