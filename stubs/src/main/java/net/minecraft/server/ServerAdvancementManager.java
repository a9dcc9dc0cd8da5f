// Stand-in for Minecraft's ServerAdvancementManager: advancements read on first use from data/<ns>/advancements/<path>.json on the class path, and their triggered criteria awarded.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import standin.Loader;

public class ServerAdvancementManager {
	private static final Pattern FILE = Pattern.compile("data/([^/]+)/advancements/(.+)\\.json");
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();
	/** The criteria of each advancement read, by name: their trigger and conditions. */
	private final Map<ResourceLocation, JsonObject> criteria = new HashMap<>();
	/** Every advancement on the class path, listed on the first trigger. */
	private List<ResourceLocation> ids;

	/** getAdvancement: null when there is no such file. */
	public Advancement m_136041_(ResourceLocation id) {
		if (!advancements.containsKey(id))
			advancements.put(id, load(id));
		return advancements.get(id);
	}

	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}

	/** Plumbing: the game's part of a trigger: awards the player each criterion of every advancement on the class path with that trigger whose conditions pass. */
	public void trigger(ServerPlayer player, String trigger, Predicate<JsonObject> conditions) {
		if (ids == null) {
			ids = new ArrayList<>();
			for (String path : Loader.resources("data/", ".json")) {
				Matcher file = FILE.matcher(path);
				if (file.matches())
					ids.add(new ResourceLocation(file.group(1), file.group(2)));
			}
		}
		for (ResourceLocation id : ids) {
			Advancement advancement = m_136041_(id);
			for (Map.Entry<String, JsonElement> criterion : criteria.get(id).entrySet()) {
				JsonObject json = criterion.getValue().getAsJsonObject();
				if (json.get("trigger").getAsString().equals(trigger) && conditions.test(json.has("conditions") ? json.getAsJsonObject("conditions") : new JsonObject()))
					player.m_8960_().m_135988_(advancement, criterion.getKey());
			}
		}
	}

	private Advancement load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			criteria.put(id, json.has("criteria") ? json.getAsJsonObject("criteria") : new JsonObject());
			return new Advancement(id, new ArrayList<>(criteria.get(id).keySet()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
