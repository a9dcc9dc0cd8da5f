/*
 * Plain common item with no behaviour, set up only through its item properties.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class QuicksilverIngotItem extends Item {
	public QuicksilverIngotItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
