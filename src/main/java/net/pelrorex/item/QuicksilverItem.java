/*
 * Plain common item with no behaviour; only its item properties are set.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class QuicksilverItem extends Item {
	public QuicksilverItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
