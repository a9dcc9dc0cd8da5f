/*
 * Runs when a living entity is hit with the Sheogorath staff. A non-player at 16 health or less is
 * removed on the server and may drop items at the given coordinates. Cheese drops at a 40% chance,
 * and mad eyes, a mad seed and a mad tongue each drop at 20%. A player who is hit is never removed
 * and gets three 60-tick effects instead.
 */
package net.pelrorex.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.init.PelroRexModItems;

public class SheogorathStaffLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity reads as health -1, which passes the 16 test, so it takes this
		// branch too. For example, a mob at 20 health gets nothing at all.
		if ((!(entity instanceof Player)) && (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 16))) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Each roll calls Math.random() again, so the four drops are independent and a single
			// hit can yield anywhere from zero to four items. Drops are only spawned when the
			// world is a ServerLevel.
			if (Math.random() < 0.4) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PelroRexModItems.CHEESE.get()));
					// The 10-tick pickup delay keeps the new item from being collected on the very
					// tick it appears.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PelroRexModItems.MAD_EYES.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PelroRexModItems.MAD_SEED.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PelroRexModItems.MAD_TONGUE.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// The amplifiers 5, 2 and 2 count from zero.
		if (entity instanceof Player) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 5));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 2));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 2));
		}
	}
}
