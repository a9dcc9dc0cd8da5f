/*
 * Plain item with properties 64 and Rarity.COMMON.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EbonyItem extends Item {
	public EbonyItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
