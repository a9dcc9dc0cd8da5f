/*
 * Using the Boethiah book while BoethiahQuestStage is 1 summons a DARK_ELF beside the user, marks
 * it with persistent quest data naming the user, and uses up one book.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.network.PelroRexModVariables;

public class BoethiahBookRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double stage = (entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PelroRexModVariables.PlayerVariables())).BoethiahQuestStage;
		// Any other stage spawns nothing and leaves the book in hand.
		if (stage != 1)
			return;
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = PelroRexModEntities.DARK_ELF.get()
					.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			// The book is consumed only when the spawn returned an entity, so a failed spawn keeps
			// it.
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				// Stores the user's m_20149_ string under "against" along with the quest markers,
				// so this summon stays linked to the player who used the book.
				entityToSpawn.getPersistentData().m_128359_("against", entity.m_20149_());
				entityToSpawn.getPersistentData().m_128359_("DaedricQuest", "boethiah");
				entityToSpawn.getPersistentData().m_128379_("DaedricChampion", true);
				if (entityToSpawn instanceof Mob _mobSpawned) {
					_mobSpawned.m_21530_();
					if (entity instanceof LivingEntity _ent)
						_mobSpawned.m_6710_(_ent);
				}
				itemstack.m_41774_(1);
			}
		}
	}
}
