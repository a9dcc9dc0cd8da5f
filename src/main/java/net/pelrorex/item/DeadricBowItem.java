/*
 * Defines a single-stack RARE bow with m_41486_ properties. Each time an entity swings it, the
 * standard swing result is kept and the entity and stack are passed to
 * DaedricBowEntitySwingsItemProcedure.
 */
package net.pelrorex.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.pelrorex.procedures.DaedricBowEntitySwingsItemProcedure;

public class DeadricBowItem extends BowItem {
	public DeadricBowItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The superclass decides the return value. The procedure runs after it either way, and its
		// effect does not change what is returned.
		boolean retval = super.onEntitySwing(itemstack, entity);
		DaedricBowEntitySwingsItemProcedure.execute(entity, itemstack);
		return retval;
	}
}
