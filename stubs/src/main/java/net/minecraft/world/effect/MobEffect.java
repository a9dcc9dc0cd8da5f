// Stand-in for Minecraft's MobEffect: an effect kind; subclasses act on the entity on the ticks they choose.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private final MobEffectCategory category;

	public MobEffect(MobEffectCategory category, int color) {
		this.category = category;
	}

	/** isDurationEffectTick: whether applyEffectTick runs with this much duration left. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** applyEffectTick */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_19486_() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public boolean isBeneficial() {
		return m_19486_();
	}
}
