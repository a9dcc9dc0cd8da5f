// Stand-in for Forge's CapabilityManager: one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public final class CapabilityManager {
	private static final Map<String, Capability<?>> PROVIDERS = new HashMap<>();

	private CapabilityManager() {
	}

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		synchronized (PROVIDERS) {
			@SuppressWarnings("unchecked")
			Capability<T> cap = (Capability<T>) PROVIDERS.computeIfAbsent(type.getType(), Capability::new);
			return cap;
		}
	}

	static void register(String type) {
		synchronized (PROVIDERS) {
			PROVIDERS.computeIfAbsent(type, Capability::new).registered = true;
		}
	}
}
