// Stand-in for Minecraft's Advancement: an id and the names of its criteria, read from its JSON file.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, List<String> criteria) {
		this.id = id;
		this.criteria = List.copyOf(criteria);
	}

	public ResourceLocation m_138327_() {
		return id;
	}

	/** Plumbing: the criterion names, in file order. */
	public List<String> criteria() {
		return criteria;
	}
}
