/*
 * SwordItem whose anonymous Tier returns fixed constants and uses the mod's quicksilver ingot for
 * m_6282_.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.pelrorex.init.PelroRexModItems;

public class MaceOfMolagBalItem extends SwordItem {
	public MaceOfMolagBalItem() {
		// The int 3 and float -3.2f after this Tier go to the SwordItem constructor with the
		// properties.
		super(new Tier() {
			public int m_6609_() {
				return 15000;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 12f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 15;
			}

			// Creates a new Ingredient per call, so QUICKSILVER_INGOT is read when requested.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.QUICKSILVER_INGOT.get()));
			}
		}, 3, -3.2f, new Item.Properties().m_41486_());
	}
}
