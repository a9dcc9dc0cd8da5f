// Stand-in for Forge's CapabilityManager: one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public final class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	private CapabilityManager() {
	}

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		synchronized (CAPABILITIES) {
			@SuppressWarnings("unchecked")
			Capability<T> cap = (Capability<T>) CAPABILITIES.computeIfAbsent(type.getType(), Capability::new);
			return cap;
		}
	}

	static void register(String type) {
		synchronized (CAPABILITIES) {
			CAPABILITIES.computeIfAbsent(type, Capability::new).registered = true;
		}
	}
}
