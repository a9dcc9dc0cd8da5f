/*
 * Plain item with properties 1 and Rarity.COMMON, with no overrides.
 */
package net.pelrorex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class FireSpellItemItem extends Item {
    public FireSpellItemItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
