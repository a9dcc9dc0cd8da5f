/*
 * Plain item with properties 64 and Rarity.RARE.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MadTongueItem extends Item {
	public MadTongueItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
