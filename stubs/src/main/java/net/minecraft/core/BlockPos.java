// Stand-in for Minecraft's BlockPos: a block position with the offset helpers the code uses.
package net.minecraft.core;

import com.mojang.serialization.Codec;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
	/** Reads [x, y, z]. */
	public static final Codec<BlockPos> f_121852_ = json -> new BlockPos(json.getAsJsonArray().get(0).getAsInt(),
			json.getAsJsonArray().get(1).getAsInt(), json.getAsJsonArray().get(2).getAsInt());

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
	}

	public BlockPos m_7494_() {
		return m_7918_(0, 1, 0);
	}

	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	public BlockPos m_7949_() {
		return this;
	}
}
