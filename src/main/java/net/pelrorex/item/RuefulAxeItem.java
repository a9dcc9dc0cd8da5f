/*
 * Built on SwordItem with an inline tier whose m_6282_ gives an Ebony ingot ingredient, with 3 and
 * -3f as damage and speed modifiers. It adds no behaviour; the Clavicus Vile choice screen trades
 * one away for the mask.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.pelrorex.init.PelroRexModItems;

public class RuefulAxeItem extends SwordItem {
	public RuefulAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 8f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}
		}, 3, -3f, new Item.Properties().m_41486_());
	}
}
