// Stand-in for Minecraft's BuiltInRegistries: one shared store per registry key, made on first use.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
	private static final Map<ResourceKey<?>, DefaultedRegistry<?>> STORES = new LinkedHashMap<>();

	public static final DefaultedRegistry<Block> BLOCK = make(Registries.BLOCK, "air");
	public static final DefaultedRegistry<Item> ITEM = make(Registries.ITEM, "air");
	/**
	 * Minecraft keeps this and the other registries given a null default as plain registries
	 * without a default; here every store is a DefaultedRegistry.
	 */
	public static final DefaultedRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE, null);
	public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE, "pig");
	public static final DefaultedRegistry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT, null);
	public static final DefaultedRegistry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT, null);
	public static final DefaultedRegistry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE, null);
	public static final DefaultedRegistry<MenuType<?>> MENU = make(Registries.MENU, null);
	public static final DefaultedRegistry<Feature<?>> FEATURE = make(Registries.FEATURE, null);
	public static final DefaultedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.CREATIVE_MODE_TAB, null);
	public static final DefaultedRegistry<Fluid> FLUID = make(Registries.FLUID, "empty");
	public static final DefaultedRegistry<Enchantment> ENCHANTMENT = make(Registries.ENCHANTMENT, null);
	public static final DefaultedRegistry<Item> f_257033_ = ITEM;
	public static final DefaultedRegistry<Fluid> f_257020_ = FLUID;

	private BuiltInRegistries() {
	}

	private static <T> DefaultedRegistry<T> make(ResourceKey<Registry<T>> key, String defaultPath) {
		DefaultedRegistry<T> store = new DefaultedRegistry<>(key, defaultPath == null ? null : new ResourceLocation("minecraft", defaultPath));
		STORES.put(key, store);
		return store;
	}

	/** Plumbing: the store for a registry key, made empty on first use (e.g. damage types). */
	@SuppressWarnings("unchecked")
	public static synchronized <T> DefaultedRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		DefaultedRegistry<?> store = STORES.get(key);
		return (DefaultedRegistry<T>) (store != null ? store : make((ResourceKey<Registry<T>>) key, null));
	}

	/** Plumbing: every store, in the order they were made. */
	public static synchronized Map<ResourceKey<?>, DefaultedRegistry<?>> all() {
		return new LinkedHashMap<>(STORES);
	}
}
