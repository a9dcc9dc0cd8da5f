/*
 * Randomizes a newly spawned Dremora. It may be swapped for a Dremora archer, then gets random
 * Daedric armor pieces and, if its main hand holds the Blocks.f_50016_ item, a random Daedric
 * weapon. For players each piece is written into the inventory's armor list; other living entities
 * get it through m_8061_ with an equipment slot. Every roll uses its own Math.random() draw.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModItems;

public class DremoraOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities with the SanguineSummon flag in persistent data skip the swap, and others have
		// a 50% chance. The armor and weapon steps below still run on the original entity after a
		// swap.
		if (!(entity.getPersistentData().m_128471_("SanguineSummon")) && Math.random() < 0.5) {
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			// The archer is placed at the block containing x, y, z with spawn type MOB_SUMMONED,
			// and only when world is a server level.
			if (world instanceof ServerLevel _level)
				PelroRexModEntities.DREMORA_ARCHER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		}
		// The 30% armor gate always brings boots. Chestplate and leggings come together at 21%
		// overall (30% × 70%) and the helmet at 9% (30% × 30%).
		if (Math.random() < 0.3) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// Player armor list index 0 takes boots, 1 leggings, 2 chestplate and 3
					// helmet, matching the equipment slots used for other living entities.
					_player.m_150109_().f_35975_.set(0, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_BOOTS.get()));
				}
			}
			if (Math.random() < 0.7) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_CHESTPLATE.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_CHESTPLATE.get()));
					}
				}
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(1, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_LEGGINGS.get()));
					}
				}
			}
			if (Math.random() < 0.3) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(3, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_HELMET.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_HELMET.get()));
					}
				}
			}
		}
		// Non-living entities compare ItemStack.f_41583_ instead. Both weapon rolls can pass, and
		// the sword is set second, so it replaces the dagger. Odds are 20% sword, 24% dagger only
		// (30% × 80%) and 56% unchanged.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
			{
				ItemStack _inst;
				if (Math.random() < 0.3) {
					if (entity instanceof LivingEntity _entity) {
						_inst = (new ItemStack(PelroRexModItems.DAEDRIC_DAGGER.get()).m_41777_());
						_inst.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _inst);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				if (Math.random() < 0.2) {
					if (entity instanceof LivingEntity _entity) {
						_inst = (new ItemStack(PelroRexModItems.DAEDRIC_SWORD.get()).m_41777_());
						_inst.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _inst);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}
