// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod reads, registered under minecraft ids.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Enchantments {
	public static final Enchantment f_44975_ = register("binding_curse");
	public static final Enchantment f_44988_ = register("power");
	public static final Enchantment f_44989_ = register("punch");
	public static final Enchantment f_44990_ = register("flame");
	public static final Enchantment f_44960_ = register("quick_charge");
	public static final Enchantment f_44961_ = register("piercing");

	private static Enchantment register(String id) {
		// Registers a bare Enchantment with no rarity, slots or maximum level, unlike Minecraft's.
		return Registry.register(BuiltInRegistries.ENCHANTMENT, id, new Enchantment());
	}
}
