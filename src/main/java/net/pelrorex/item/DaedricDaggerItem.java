package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.pelrorex.init.PelroRexModItems;

public class DaedricDaggerItem extends SwordItem {
	/**
	 * Each constructor call creates its own anonymous Tier. The dagger passes -2f, against -2.4f
	 * for DaedricSwordItem.
	 */
	public DaedricDaggerItem() {
		super(new Tier() {
			public int m_6609_() {
				return 5200;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 18;
			}

			// Evaluated on each call, so the ingredient is read from PelroRexModItems at that
			// time, not during construction.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}
		}, 3, -2f, new Item.Properties().m_41486_());
	}
}
