// Stand-in for Minecraft's Registry: ids to values for one kind of thing; tags answered from data files.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	/** getKey: the id of a registered value, or null. */
	ResourceLocation m_7981_(T value);

	/** get: the value under an id, or null (a defaulted registry gives its default). */
	T m_7745_(ResourceLocation id);

	/** containsKey */
	boolean m_7804_(ResourceLocation id);

	/** keySet */
	Set<ResourceLocation> m_6566_();

	/** getTag: the values whose ids the tag file lists. */
	Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag);

	default Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
		return m_203431_(tag);
	}

	/** getHolderOrThrow */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	/** Plumbing: stores a value under an id. */
	void put(ResourceLocation id, T value);

	/** Plumbing for vanilla constant holders: registers under "minecraft:" + path. */
	static <T> T register(Registry<? super T> registry, String path, T value) {
		return register(registry, new ResourceLocation("minecraft", path), value);
	}

	static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
		registry.put(id, value);
		return value;
	}
}
