/*
 * Defines a head-only armor item on an anonymous ArmorMaterial whose values are fixed for every
 * type. It uses the equip_leather sound and a moonstone-ingot ingredient. Unlike the other armor
 * here, there is no initializeClient or getArmorTexture override, so the inherited ArmorItem
 * rendering and texture lookup apply. Helmet is the only concrete subclass, and it uses default
 * Properties.
 */
package net.pelrorex.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrorex.init.PelroRexModItems;

public abstract class FineHatItem extends ArmorItem {
	public FineHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// The type is ignored, so every piece would get 55 here and 1 from m_7366_.
				return 55;
			}

			public int m_7366_(ArmorItem.Type type) {
				return 1;
			}

			public int m_6646_() {
				return 25;
			}

			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.MOONSTONE_INGOT.get()));
			}

			public String m_6082_() {
				return "fine_hat";
			}

			// m_6651_ and m_6649_ are both 0f, unlike the Blades, Daedric and mask materials,
			// which all give m_6651_ a positive value.
			public float m_6651_() {
				return 0f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends FineHatItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
