/*
 * Defines a client-only particle whose provider creates one instance per spawn request and passes
 * along the SpriteSet it was built with. The particle sets its size, lifetime and motion fields
 * once in the constructor. After that it relies on TextureSheetParticle for every tick.
 */
package net.pelrorex.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OblivionGateParticleParticle extends TextureSheetParticle {

    /**
     * Wraps the given SpriteSet in a fresh provider; every particle that provider creates shares
     * that one SpriteSet.
     */
    public static OblivionGateParticleParticleProvider provider(SpriteSet spriteSet) {
        return new OblivionGateParticleParticleProvider(spriteSet);
    }

    private final SpriteSet spriteSet;

    public static class OblivionGateParticleParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public OblivionGateParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // All three speed arguments are forwarded, but the constructor multiplies each by
            // zero.
            return new OblivionGateParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }

    }

    protected OblivionGateParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.5f, 0.5F);
        this.f_107663_ *= 2.5F;
        // If m_188503_(10) returned 3, the value is 15 + (3 - 5) = 13; Math.max keeps the result
        // at 1 or above whatever the call returns.
        this.f_107225_ = Math.max(1, 15 + (this.f_107223_.m_188503_(10) - 5));
        this.f_107226_ = 0.0f;
        this.f_107219_ = false;
        // Multiplying by 0.0D discards the passed speeds, so for any finite input these three
        // fields start at zero.
        this.f_107215_ = vx * 0.0D;
        this.f_107216_ = vy * 0.0D;
        this.f_107217_ = vz * 0.0D;
        this.m_108335_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // Adds nothing to the inherited tick; removing this override would not change behaviour.
        super.m_5989_();
    }
}
