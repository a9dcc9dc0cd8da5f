// Stand-in for Minecraft's PathNavigation: accepts move orders; the stand-in's mobs do not walk.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
	protected final Mob f_26494_;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	/** moveTo(entity, speed) */
	public boolean m_5624_(Entity target, double speed) {
		return false;
	}

	/** stop */
	public void m_26573_() {
	}

}
