/*
 * Curios ring whose tick hook passes the wearer and stack to
 * HircineRingWhileBaubleIsEquippedTickProcedure; no equip or unequip hooks are overridden.
 */
package net.pelrorex.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.pelrorex.procedures.HircineRingWhileBaubleIsEquippedTickProcedure;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HircineRingItem extends Item implements ICurioItem {
	public HircineRingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Unlike the cursed ring's tick, no level is passed; the procedure gets only the wearer
		// from the slot context and the stack.
		LivingEntity entity = slotContext.entity();
		
		HircineRingWhileBaubleIsEquippedTickProcedure.execute(entity, stack);
	}
}
