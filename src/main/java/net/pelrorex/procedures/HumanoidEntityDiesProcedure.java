package net.pelrorex.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.configuration.PelroRexConfigConfiguration;
import net.pelrorex.init.PelroRexModItems;

/**
 * Death drop shared by the humanoid mobs: one HEART while the config's "Humanoid mobs drops Hearts"
 * is on.
 */
public class HumanoidEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (PelroRexConfigConfiguration.DROPPABLEHEART.get() && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(PelroRexModItems.HEART.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
