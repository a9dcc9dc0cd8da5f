/*
 * Puts binding curse at level 1 on the equipped stack whenever its current level of that
 * enchantment differs from 1.
 */
package net.pelrorex.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class HircineRingCursedBaubleIsEquippedProcedure {

	public static void execute(ItemStack itemstack) {

		if (itemstack.getEnchantmentLevel(Enchantments.f_44975_) != 1) {
			itemstack.m_41663_(Enchantments.f_44975_, 1);
		}
	}

}
