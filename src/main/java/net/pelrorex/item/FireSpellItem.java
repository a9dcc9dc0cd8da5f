/*
 * Plain common-rarity item with no behaviour of its own; it only sets item properties.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FireSpellItem extends Item {
	public FireSpellItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
