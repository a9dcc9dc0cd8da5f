// Stand-in for Minecraft's TagKey: a tag id in a registry; contains() reads data/<ns>/tags/<kind>/<path>.json from the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Tags are read from the class path on first use and cached by file path for the run, not bound
 * when data packs load as in the game.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Plumbing: whether the tag's file (and the tags it names with '#') lists this id; no file means an empty tag. */
	public boolean contains(ResourceLocation id) {
		String kind = switch (registry.m_135782_().m_135815_()) {
			case "item", "block", "entity_type", "fluid", "game_event" -> registry.m_135782_().m_135815_() + "s";
			default -> registry.m_135782_().m_135815_();
		};
		return load(kind, location, new HashSet<>()).contains(id);
	}

	private static Set<ResourceLocation> load(String kind, ResourceLocation tag, Set<ResourceLocation> visiting) {
		String path = "data/" + tag.m_135827_() + "/tags/" + kind + "/" + tag.m_135815_() + ".json";
		Set<ResourceLocation> cached = LOADED.get(path);
		if (cached != null)
			return cached;
		if (!visiting.add(tag))
			return Collections.emptySet();
		Set<ResourceLocation> values = new HashSet<>();
		try {
			Enumeration<URL> files = TagKey.class.getClassLoader().getResources(path);
			while (files.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						values.clear();
					for (JsonElement value : json.getAsJsonArray("values")) {
						// An object entry's required flag is ignored, so optional ids always
						// count.
						String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (entry.startsWith("#"))
							values.addAll(load(kind, new ResourceLocation(entry.substring(1)), visiting));
						else
							values.add(new ResourceLocation(entry));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		LOADED.put(path, values);
		return values;
	}
}
