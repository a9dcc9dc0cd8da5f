/*
 * SwordItem built on an anonymous Tier of fixed constants whose m_6282_ names the mod's ebony
 * ingot.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.pelrorex.init.PelroRexModItems;

public class DaedricSwordItem extends SwordItem {
	public DaedricSwordItem() {
		// The int 3 and float -2.4f after the Tier go to the SwordItem constructor along with the
		// properties.
		super(new Tier() {
			public int m_6609_() {
				return 7400;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 18;
			}

			// A fresh Ingredient is made per call, so PelroRexModItems.EBONY_INGOT is looked up
			// when asked for, not at construction.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}
}
