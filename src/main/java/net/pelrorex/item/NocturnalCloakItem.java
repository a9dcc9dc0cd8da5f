/*
 * Rare single-stack item given a FoodProperties built from zeros, so it goes through the
 * finish-using path. Finishing runs a procedure on the user, and its tooltip carries one
 * procedure-supplied line.
 */
package net.pelrorex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.pelrorex.procedures.NocturnalCloakPlayerFinishesUsingItemProcedure;
import net.pelrorex.procedures.NocturnalCloakSpecialInformationProcedure;

/**
 * A daily power: using it up grants the cloak effect, and DailyPowerControllerProcedure hands out
 * a new one the next day.
 */
public class NocturnalCloakItem extends Item {
	public NocturnalCloakItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41489_(new FoodProperties.Builder().m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The superclass finishes the use first, and its returned stack is passed back. The
		// procedure receives only the entity, not the world or the stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		NocturnalCloakPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The line is rebuilt from the procedure on every tooltip request and placed after
		// whatever super adds.
		list.add(Component.m_237113_(NocturnalCloakSpecialInformationProcedure.execute()));
	}
}
