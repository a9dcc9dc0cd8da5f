/*
 * Stores an entity's Peryite status as one int: 0 for none, 1 for afflicted and 2 for chosen. A
 * chosen entity also counts as afflicted.
 */
package com.pelrorex.entity;

import net.minecraft.world.entity.Entity;

public interface PeryiteVisualEntity {
	int getPeryiteState();

	void setPeryiteState(int state);

	default boolean isPeryiteAfflicted() {
		return getPeryiteState() >= 1;
	}

	default boolean isPeryiteChosen() {
		return getPeryiteState() == 2;
	}

	default void syncPeryiteState() {
		if (!(this instanceof Entity entity)) {
			return;
		}
		if (entity.m_9236_().m_5776_()) {
			return;
		}
		// Chosen outranks afflicted, so setting both flags gives 2; the setter runs only when the
		// value changes.
		boolean chosen = entity.getPersistentData().m_128471_("PeryiteChosen");
		boolean afflicted = entity.getPersistentData().m_128471_("PeryiteAfflicted");
		int state = chosen ? 2 : afflicted ? 1 : 0;
		if (getPeryiteState() != state) {
			setPeryiteState(state);
		}
	}

}
