/*
 * Plain rare item with no behaviour, set up only through its item properties.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MolagBalGemItem extends Item {
	public MolagBalGemItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}
}
