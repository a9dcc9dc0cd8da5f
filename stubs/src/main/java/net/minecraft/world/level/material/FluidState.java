// Stand-in for Minecraft's FluidState: the fluid in a block, or none.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(Fluids.f_76191_, null);
	private final Fluid type;
	private final BlockState legacyBlock;

	public FluidState(Fluid type, BlockState legacyBlock) {
		this.type = type;
		this.legacyBlock = legacyBlock;
	}

	public Fluid m_76152_() {
		return type;
	}

	public boolean m_76178_() {
		return type == Fluids.f_76191_;
	}

	/**
	 * A null block gives air for any fluid in this stub, while the game asks the fluid.
	 */
	public BlockState m_76188_() {
		return legacyBlock == null ? Blocks.f_50016_.m_49966_() : legacyBlock;
	}
}
