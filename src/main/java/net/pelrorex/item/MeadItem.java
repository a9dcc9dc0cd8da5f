/*
 * Stackable drink: its use plays the drinking animation, and once a use finishes the normal
 * finishing step runs before a procedure receives the world and the user.
 */
package net.pelrorex.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.pelrorex.procedures.MeadPlayerFinishesUsingItemProcedure;

public class MeadItem extends Item {
	public MeadItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.2f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The stack from super is kept and returned as is; the procedure can't swap in a different
		// stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		MeadPlayerFinishesUsingItemProcedure.execute(world, entity);
		return retval;
	}
}
