/*
 * Curios ring whose tick and equip hooks each delegate to a procedure, and whose canUnequip
 * decides removal from the stack's enchantment level.
 */
package net.pelrorex.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.Enchantments;
import net.pelrorex.procedures.HircineRingCursedBaubleIsEquippedProcedure;
import net.pelrorex.procedures.HircineRingCursedWhileBaubleIsEquippedTickProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HircineRingCursedItem extends Item implements ICurioItem {
	public HircineRingCursedItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The wearer comes from the slot context; its level, the wearer and the stack go to the
		// tick procedure.
		LivingEntity entity = slotContext.entity();
		
		HircineRingCursedWhileBaubleIsEquippedTickProcedure.execute(entity.m_9236_(), entity, stack);
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		// prevStack and slotContext are ignored; only the newly equipped stack reaches the
		// procedure.
		HircineRingCursedBaubleIsEquippedProcedure.execute(stack);
	}

	/**
	 * Returns true only when the level of Enchantments.f_44975_ is 0, so any level of 1 or more
	 * blocks removal.
	 */
	public boolean canUnequip(SlotContext slotContext, ItemStack stack) {
		return stack.getEnchantmentLevel(Enchantments.f_44975_) == 0;
	}
}
