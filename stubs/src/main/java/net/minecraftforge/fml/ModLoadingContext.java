// Stand-in for Forge's ModLoadingContext: records the configs a mod registers and the mod being loaded.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		registerConfig(type, spec, activeNamespace + "-" + type.name().toLowerCase() + ".toml");
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		configs.add(new ModConfig(type, spec, activeNamespace, fileName));
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	/** Plumbing: the loader sets the mod being constructed. */
	public void setActiveNamespace(String modId) {
		activeNamespace = modId;
	}

	/** Plumbing: the configs registered so far. */
	public List<ModConfig> getConfigs() {
		return configs;
	}
}
