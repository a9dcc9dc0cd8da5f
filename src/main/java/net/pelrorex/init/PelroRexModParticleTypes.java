/*
 * Declares the mod's particle types in a deferred register under the more_divines namespace; an
 * entry only resolves once REGISTRY has been registered with the mod event bus.
 */
package net.pelrorex.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PelroRexModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "more_divines");
	/**
	 * The false argument is SimpleParticleType's override-limiter flag, so this particle stays
	 * subject to the client's particle limits.
	 */
	public static final RegistryObject<SimpleParticleType> OBLIVION_GATE_PARTICLE = REGISTRY.register("oblivion_gate_particle", () -> new SimpleParticleType(false));

}
