package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio with no hooks of its own: RottenFleshNamiraRingProcedure looks for it among the equipped
 * curios.
 */
public class NamiraRingItem extends Item implements ICurioItem {
	public NamiraRingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
