// Stand-in for Minecraft's SoundEvents: the vanilla sounds the code names, registered under their ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only six of the game's many sound constants are defined here, so any other vanilla sound is
 * missing.
 */
public class SoundEvents {
	public static final SoundEvent f_11847_ = register("item.crossbow.shoot");
	public static final Holder.Reference<SoundEvent> f_11848_ = new Holder.Reference<>(
			ResourceKey.m_135785_(Registries.SOUND_EVENT, new ResourceLocation("ambient.cave")),
			register("ambient.cave"));
	public static final SoundEvent f_11910_ = register("entity.generic.death");
	public static final SoundEvent f_11915_ = register("entity.generic.hurt");
	public static final SoundEvent f_12382_ = register("entity.arrow.shoot");
	public static final SoundEvent f_12404_ = register("block.amethyst_block.chime");

	private static SoundEvent register(String id) {
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
