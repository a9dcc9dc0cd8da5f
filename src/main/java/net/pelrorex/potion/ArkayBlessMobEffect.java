/*
 * Defines a beneficial mob effect with a fixed colour value, whose m_6584_ returns true for every
 * duration and amplifier.
 */
package net.pelrorex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ArkayBlessMobEffect extends MobEffect {
	public ArkayBlessMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -154);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {

		return true;
	}

}
