/*
 * Spawns a vertical column of oblivion gate particles through the block's center on each client
 * display tick, with fixed speed values 0.5, 1 and 0.5.
 */
package net.pelrorex.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.init.PelroRexModParticleTypes;

public class SigilStoneBlockClientDisplayRandomTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double i = 0;
		// The counter i runs from 0 to 55 inclusive, so each direction gets 56 particles. The
		// column spans y-55 to y+55, and both particles at i = 0 sit at y.
		for (i = 0; (i <= 55); i++) {
			world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.5, y - i, z + 0.5, 0.5, 1, 0.5);
			world.m_7106_(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), x + 0.5, y + i, z + 0.5, 0.5, 1, 0.5);
		}
	}
}
