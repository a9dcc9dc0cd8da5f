/*
 * Handles a player entering Coldharbour by moving the entity to height 150 at the given x and z
 * and applying a mob effect on the server side. The first arrival in the world also schedules a
 * Molag Bal spawn.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.network.PelroRexModVariables;

public class ColdharbourPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// The y argument is ignored for this move. A ServerPlayer also gets the same position
			// through its connection, keeping its current rotation.
			_ent.m_6021_(x, 150, z);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, 150, z, _ent.m_146908_(), _ent.m_146909_());
		}
		// The effect lasts 100 ticks with amplifier 200, and client-side entities are skipped.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 200));
		// The flag is set and synced right away rather than inside the queued task, so a second
		// arrival before the task runs cannot queue another spawn. If the world is not a
		// ServerLevel when the task runs, nothing spawns but the flag stays set. The spawn point
		// uses the original y, for example (x, 64, z) gives (x, 74, z + 5).
		if (!(PelroRexModVariables.MapVariables.get(world).MolagBalSpawned)) {
			PelroRexMod.queueServerWork(60, () -> {
				if (world instanceof ServerLevel _level)
					PelroRexModEntities.MOLAG_BAL.get().m_262496_(_level, BlockPos.m_274561_(x, y + 10, z + 5), MobSpawnType.MOB_SUMMONED);
			});
			PelroRexModVariables.MapVariables.get(world).MolagBalSpawned = true;
			PelroRexModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
