// Stand-in for Minecraft's ParticleType: a registrable kind of particle (particles are not drawn).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}
