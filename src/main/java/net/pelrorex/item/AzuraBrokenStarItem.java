/*
 * Plain item built from properties with 1, m_41486_() and Rarity.COMMON.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AzuraBrokenStarItem extends Item {
	public AzuraBrokenStarItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.COMMON));
	}
}
