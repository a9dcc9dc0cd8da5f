// Stand-in for Minecraft's DefaultedRegistry: the one in-memory store per registry kind, shared by the vanilla and Forge views.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.IForgeRegistry;

public class DefaultedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultId;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

	/** defaultId may be null: get then answers null for an unknown id. */
	public DefaultedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
		this.key = key;
		this.defaultId = defaultId;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public synchronized void put(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id);
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	public synchronized ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}

	@Override
	public synchronized T m_7745_(ResourceLocation id) {
		T value = id == null ? null : byId.get(id);
		return value != null || defaultId == null ? value : byId.get(defaultId);
	}

	@Override
	public synchronized boolean m_7804_(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public synchronized Set<ResourceLocation> m_6566_() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(byId.keySet()));
	}

	@Override
	public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
		List<Holder<T>> members = new ArrayList<>();
		for (ResourceLocation id : m_6566_())
			if (tag.contains(id))
				members.add(new Holder.Reference<>(ResourceKey.m_135785_(key, id), byId.get(id)));
		return Optional.of(new HolderSet.Named<>(tag, members));
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> valueKey) {
		// An unknown key gives a holder of null here, where Minecraft throws.
		return new Holder.Reference<>(valueKey, byId.get(valueKey.m_135782_()));
	}

	@Override
	public synchronized Iterator<T> iterator() {
		return new ArrayList<>(byId.values()).iterator();
	}

	// IForgeRegistry view of the same store.
	@Override
	public T getValue(ResourceLocation id) {
		return m_7745_(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return m_7981_(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return m_7804_(id);
	}

	@Override
	public synchronized Collection<T> getValues() {
		return new ArrayList<>(byId.values());
	}

	@Override
	@SuppressWarnings("unchecked")
	public ResourceKey<Registry<T>> getRegistryKey() {
		return (ResourceKey<Registry<T>>) key;
	}

}
