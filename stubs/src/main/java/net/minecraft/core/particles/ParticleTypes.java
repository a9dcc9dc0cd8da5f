// Stand-in for Minecraft's ParticleTypes: the vanilla particle constant the code spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
}
