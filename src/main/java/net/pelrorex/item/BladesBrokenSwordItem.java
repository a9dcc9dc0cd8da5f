/*
 * A plain item with no behaviour of its own. It allows a stack size of 1 and has UNCOMMON rarity.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BladesBrokenSwordItem extends Item {
	public BladesBrokenSwordItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
