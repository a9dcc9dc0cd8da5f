// Stand-in for Minecraft's GoalSelector: starts the usable goals whose flags are free (a lower priority number wins), ticks and stops them.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locked = new EnumMap<>(Goal.Flag.class);

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
	}

	/** removeAllGoals: running ones that match are stopped first. */
	public void m_262460_(Predicate<Goal> filter) {
		for (Entry entry : new ArrayList<>(goals))
			if (filter.test(entry.goal)) {
				if (entry.running)
					entry.stop();
				goals.remove(entry);
			}
	}

	/** tick: stop what can't go on, start what can, then tick the running goals (all of them, or only the every-tick ones). */
	public void m_25373_(boolean full) {
		if (full) {
			for (Entry entry : new ArrayList<>(goals))
				if (entry.running && !entry.goal.m_8045_())
					entry.stop();
			locked.values().removeIf(entry -> !entry.running);
			for (Entry entry : new ArrayList<>(goals))
				if (!entry.running && entry.flagsFree() && entry.goal.m_8036_()) {
					for (Goal.Flag flag : entry.goal.m_7684_()) {
						Entry holder = locked.get(flag);
						if (holder != null)
							holder.stop();
						locked.put(flag, entry);
					}
					entry.running = true;
					entry.goal.m_8056_();
				}
		}
		for (Entry entry : new ArrayList<>(goals))
			if (entry.running && (full || entry.goal.m_183429_()))
				entry.goal.m_8037_();
	}

	private final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean flagsFree() {
			for (Goal.Flag flag : goal.m_7684_()) {
				Entry holder = locked.get(flag);
				if (holder != null && holder.running && (holder.priority <= priority || !holder.goal.m_6767_()))
					return false;
			}
			return true;
		}

		void stop() {
			running = false;
			goal.m_8041_();
		}
	}
}
