// Stand-in for Forge's ModList: the ids of the mods the loader has loaded.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = new LinkedHashSet<>(Set.of("minecraft", "forge", "curios"));

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized boolean isLoaded(String modId) {
		return mods.contains(modId);
	}

	/** Plumbing: the loader records each mod it constructs. */
	public synchronized void add(String modId) {
		mods.add(modId);
	}
}
