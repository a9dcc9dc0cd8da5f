/*
 * Item with Curios' ICurioItem but none of its hooks overridden, built from properties given 1 and
 * Rarity.COMMON.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AmuletOfKingsItem extends Item implements ICurioItem {
	public AmuletOfKingsItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
