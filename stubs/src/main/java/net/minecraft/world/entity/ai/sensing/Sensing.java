// Stand-in for Minecraft's Sensing: what a mob can see; the stand-in's levels have nothing in the way, so any entity in its level within follow range.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	/** hasLineOfSight */
	public boolean m_148306_(Entity target) {
		double range = mob.m_21133_(Attributes.f_22277_);
		return target.m_9236_() == mob.m_9236_() && mob.m_20280_(target) <= range * range;
	}
}
