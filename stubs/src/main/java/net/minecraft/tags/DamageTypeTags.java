// Stand-in for Minecraft's DamageTypeTags: the damage type tag keys the code tests.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	public static final TagKey<DamageType> f_268549_ = create("is_fall");
	public static final TagKey<DamageType> f_268581_ = create("is_drowning");

	private static TagKey<DamageType> create(String name) {
		return TagKey.m_203882_(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
