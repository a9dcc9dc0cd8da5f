/*
 * Rare food item with a negative builder value of -0.2f, a client-only true override, and a
 * procedure call after the inherited m_5922_.
 */
package net.pelrorex.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pelrorex.procedures.DaedraHeartPlayerFinishesUsingItemProcedure;

public class DaedraHeartItem extends Item {
	public DaedraHeartItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(-0.2f).m_38765_().m_38767_()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Only the entity reaches DaedraHeartPlayerFinishesUsingItemProcedure, after super's
		// handling; the stack and level are not passed.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		DaedraHeartPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
