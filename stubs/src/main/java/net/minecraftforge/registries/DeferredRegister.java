// Stand-in for Forge's DeferredRegister: collects entries and registers them, in order, on its RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
		this.registryKey = registryKey;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry.getRegistryKey(), modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		return new DeferredRegister<>(key, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		ResourceLocation id = new ResourceLocation(modid, name);
		RegistryObject<I> obj = RegistryObject.create(id, registryKey, modid);
		@SuppressWarnings("unchecked")
		RegistryObject<T> key = (RegistryObject<T>) obj;
		// Forge throws on a duplicate name or on a call after registration has run; this stub
		// checks neither.
		entries.put(key, sup);
		return obj;
	}

	public void register(IEventBus bus) {
		// Only RegisterEvent is listened for; Forge also hooks NewRegistryEvent for registries the
		// mod creates.
		bus.addListener(EventPriority.NORMAL, false, RegisterEvent.class, this::addEntries);
	}

	private void addEntries(RegisterEvent event) {
		if (!event.getRegistryKey().equals(registryKey))
			return;
		for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
			Supplier<? extends T> sup = e.getValue();
			event.register(registryKey, e.getKey().getId(), () -> sup.get());
		}
	}

	public Collection<RegistryObject<T>> getEntries() {
		return new ArrayList<>(entries.keySet());
	}
}
