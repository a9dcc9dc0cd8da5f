// Stand-in for Minecraft's RegistryAccess: finds the registry store for a registry key.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	/** Plumbing: the one access every level hands out; it reads the shared stores. */
	RegistryAccess BUILTIN = new RegistryAccess() {
	};

	/** registryOrThrow */
	@SuppressWarnings("unchecked")
	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return (Registry<E>) BuiltInRegistries.byKey((ResourceKey<Registry<E>>) key);
	}
}
