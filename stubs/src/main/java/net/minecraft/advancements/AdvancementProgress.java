// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has; done when all are.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> completed = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	public boolean m_8193_() {
		// Minecraft checks requirement groups, needing any one criterion per group; here every
		// criterion must be completed.
		return !advancement.criteria().isEmpty() && completed.containsAll(advancement.criteria());
	}

	public boolean isDone() {
		return m_8193_();
	}

	public boolean m_8196_(String criterion) {
		return advancement.criteria().contains(criterion) && completed.add(criterion);
	}

	public boolean m_8209_(String criterion) {
		return completed.remove(criterion);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(completed);
		return remaining;
	}

	public Iterable<String> getRemainingCriteria() {
		return m_8219_();
	}

	public Iterable<String> m_8214_() {
		return new ArrayList<>(completed);
	}
}
