/*
 * Plain rare single-stack item with no behaviour, set up only through properties.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UmbralVeilItem extends Item {
	public UmbralVeilItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}
}
