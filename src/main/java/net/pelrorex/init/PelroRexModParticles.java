/*
 * Binds the oblivion gate particle type to its client-side provider when Forge fires the provider
 * registration event on the mod bus.
 */
package net.pelrorex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.client.particle.OblivionGateParticleParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PelroRexModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() resolves here because deferred particle types are registered before this event
		// fires; registerSpriteSet gives the provider the sprites listed for this particle.
		event.registerSpriteSet(PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(), OblivionGateParticleParticle::provider);
	}
}
