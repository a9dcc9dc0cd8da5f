/*
 * Gives a newly spawned living entity a random main-hand weapon and independently rolled pieces of
 * Blades armour. Every item goes through equip, which also sets a 2% drop chance when the entity
 * is a Mob.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.pelrorex.init.PelroRexModItems;

public class BladeGhostOnInitialEntitySpawnProcedure {
	private static final float EQUIPMENT_DROP_CHANCE = 0.02F;

	public static void execute(Entity entity) {
		if (entity instanceof LivingEntity living) {
			double weaponRoll = living.m_217043_().m_188500_();
			// One roll picks the weapon: below 0.35 the Blades sword, from 0.35 to 0.60 the
			// vanilla item, otherwise the main hand is left alone (40%).
			if (weaponRoll < 0.35D) {
				equip(living, EquipmentSlot.MAINHAND, new ItemStack(PelroRexModItems.BLADES_SWORD.get()));
			} else if (weaponRoll < 0.60D) {
				equip(living, EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
			}

			// Each armour slot draws its own roll, so a full set appears with chance 0.35 × 0.25 ×
			// 0.25 × 0.30 ≈ 0.66%.
			if (living.m_217043_().m_188500_() < 0.35D)
				equip(living, EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.BLADES_ARMOR_HELMET.get()));
			if (living.m_217043_().m_188500_() < 0.25D)
				equip(living, EquipmentSlot.CHEST, new ItemStack(PelroRexModItems.BLADES_ARMOR_CHESTPLATE.get()));
			if (living.m_217043_().m_188500_() < 0.25D)
				equip(living, EquipmentSlot.LEGS, new ItemStack(PelroRexModItems.BLADES_ARMOR_LEGGINGS.get()));
			if (living.m_217043_().m_188500_() < 0.30D)
				equip(living, EquipmentSlot.FEET, new ItemStack(PelroRexModItems.BLADES_ARMOR_BOOTS.get()));
		}
	}

	private static void equip(LivingEntity living, EquipmentSlot slot, ItemStack stack) {
		living.m_8061_(slot, stack);
		// Entities that are living but not a Mob get the item without any drop chance being set.
		if (living instanceof Mob mob)
			mob.m_21409_(slot, EQUIPMENT_DROP_CHANCE);
	}
}
