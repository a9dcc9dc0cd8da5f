/*
 * Sword item with an inline tier whose m_6282_ ingredient is an Orichalcum ingot. It adds no
 * behaviour of its own and uses plain properties, passing 3 and -3.2f to SwordItem as damage and
 * speed modifiers.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.pelrorex.init.PelroRexModItems;

public class OrichalcumMaceItem extends SwordItem {
	public OrichalcumMaceItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1200;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 7f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.ORICHALCUM_INGOT.get()));
			}
		}, 3, -3.2f, new Item.Properties());
	}
}
