/*
 * Defines a neutral mob effect with its own colour value, whose m_6584_ returns true for every
 * duration and amplifier.
 */
package net.pelrorex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MolagBalBlessMobEffect extends MobEffect {
	public MolagBalBlessMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65536);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

}
