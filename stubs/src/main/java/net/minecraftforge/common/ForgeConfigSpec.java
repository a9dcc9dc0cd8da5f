// Stand-in for Forge's ForgeConfigSpec: config entries by path, read from the mod's TOML file (night-config); with no file each value holds its default.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
	private final Map<List<String>, ConfigValue<?>> values;

	private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values) {
		this.values = Collections.unmodifiableMap(values);
	}

	/** Plumbing: sets every entry the file holds; entries it lacks keep their values. */
	@SuppressWarnings("unchecked")
	public void load(Path file) {
		if (!Files.exists(file))
			return;
		try (FileConfig config = FileConfig.of(file, TomlFormat.instance())) {
			config.load();
			values.forEach((path, value) -> {
				Object read = config.get(path);
				if (read != null)
					((ConfigValue<Object>) value).set(read);
			});
		}
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();

		/**
		 * Comments are dropped in this stub; Forge keeps them for the file it writes.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		/**
		 * Names are added whole, in push and define alike; Forge splits dotted paths into parts.
		 */
		public Builder push(String path) {
			currentPath.add(path);
			return this;
		}

		public Builder pop() {
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.put(value.getPath(), value);
			return value;
		}

		private List<String> path(String name) {
			List<String> p = new ArrayList<>(currentPath);
			p.add(name);
			return p;
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(path(path), defaultValue));
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return add(new ConfigValue<>(path(path), defaultValue));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new LinkedHashMap<>(values));
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.value = defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		/**
		 * Gives the default before any load, where Forge throws IllegalStateException.
		 */
		@Override
		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, defaultValue);
		}
	}
}
