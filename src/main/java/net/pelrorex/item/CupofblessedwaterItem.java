/*
 * A plain COMMON item stacking to 64, with no behaviour of its own.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CupofblessedwaterItem extends Item {
	public CupofblessedwaterItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
