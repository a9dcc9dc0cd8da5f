/*
 * Epic food item built like the plain ebony apple but with a client-only true override and its own
 * finish procedure.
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
import net.pelrorex.procedures.EnchantedEbonyApplePlayerFinishesUsingItemProcedure;

public class EnchantedEbonyAppleItem extends Item {
	public EnchantedEbonyAppleItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super's result is captured first, then
		// EnchantedEbonyApplePlayerFinishesUsingItemProcedure receives only the entity, and the
		// captured stack is returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		EnchantedEbonyApplePlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
