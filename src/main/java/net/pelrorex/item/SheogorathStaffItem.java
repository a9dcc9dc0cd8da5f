/*
 * Sword item with an Ebony-ingot tier that, after the normal hit handling, passes a hit procedure
 * the level and position of the entity argument and the entity itself.
 */
package net.pelrorex.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.procedures.SheogorathStaffLivingEntityIsHitWithToolProcedure;

public class SheogorathStaffItem extends SwordItem {
	public SheogorathStaffItem() {
		// The tier returns the same constants and ingredient as the Staff of Corruption's, and the
		// 3 and -3f SwordItem modifiers match too.
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 2f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 22;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}
		}, 3, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super's result is kept and returned, so the procedure can't change it. The level and
		// coordinates are read from entity after super has run.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SheogorathStaffLivingEntityIsHitWithToolProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return retval;
	}
}
