// Stand-in for Minecraft's StructureTemplateManager: templates by id; one exists when data/<ns>/structures/<path>.nbt is on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		return templates.computeIfAbsent(id, StructureTemplate::new);
	}

	/**
	 * Only checks that the .nbt resource exists, without reading it, and a miss isn't cached,
	 * unlike the game.
	 */
	public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
		if (templates.containsKey(id))
			return Optional.of(templates.get(id));
		String file = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
		if (StructureTemplateManager.class.getClassLoader().getResource(file) == null)
			return Optional.empty();
		return Optional.of(m_230359_(id));
	}
}
