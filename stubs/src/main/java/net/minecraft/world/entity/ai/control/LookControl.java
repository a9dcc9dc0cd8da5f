// Stand-in for Minecraft's LookControl: turns the mob's head toward a point (here: its body's yaw).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	protected final Mob f_24937_;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	/** setLookAt: faces the entity at once. */
	public void m_24960_(Entity target, float maxYawChange, float maxPitchChange) {
		double dx = target.m_20185_() - f_24937_.m_20185_(), dz = target.m_20189_() - f_24937_.m_20189_();
		f_24937_.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90F);
	}
}
