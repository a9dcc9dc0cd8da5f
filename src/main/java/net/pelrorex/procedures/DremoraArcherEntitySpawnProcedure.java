/*
 * Randomly dresses a spawning entity in Daedric armor pieces using nested Math.random() rolls. The
 * boots roll gates everything, the chestplate and leggings share one further roll, and the helmet
 * has its own. Players get pieces written into inventory list f_35975_ by index, each followed by
 * m_6596_, while other living entities get them through m_8061_ with an EquipmentSlot.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.pelrorex.init.PelroRexModItems;

public class DremoraArcherEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Boots have a 0.3 chance, and every other piece can only be reached after this roll
		// succeeds.
		if (Math.random() < 0.3) {
			if (entity instanceof Player _player) {
				// Player index 0 takes the boots here; below, indexes 2, 1 and 3 take the
				// chestplate, leggings and helmet.
				_player.m_150109_().f_35975_.set(0, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living)
				_living.m_8061_(EquipmentSlot.FEET, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_BOOTS.get()));
			// The chestplate and leggings come together, at 0.3 × 0.7 = 0.21 overall.
			if (Math.random() < 0.7) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_CHESTPLATE.get()));
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_LEGGINGS.get()));
			}
			// The helmet is rolled independently of the chest roll, at 0.3 × 0.3 = 0.09 overall.
			if (Math.random() < 0.3) {
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_HELMET.get()));
			}
		}
	}
}
