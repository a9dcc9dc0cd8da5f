// Stand-in for Forge's RegistryObject: a lazy reference to a registry entry by id.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Compares by identity, looks up on each get and lacks isPresent, where Forge compares by id,
 * caches the value and has isPresent.
 */
public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final ResourceKey<? extends Registry<?>> registryKey;

	private RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registryKey) {
		this.id = id;
		this.registryKey = registryKey;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) {
		return new RegistryObject<>(id, registry.getRegistryKey());
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, ResourceKey<? extends Registry<T>> registryKey, String modid) {
		return new RegistryObject<>(id, registryKey);
	}

	/** Throws until the entry has been registered. */
	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Registry<Object> store = BuiltInRegistries.byKey((ResourceKey<Registry<Object>>) registryKey);
		if (!store.m_7804_(id))
			throw new NullPointerException("Registry Object not present: " + id);
		return (T) store.m_7745_(id);
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public String toString() {
		return "RegistryObject{" + id + "}";
	}
}
