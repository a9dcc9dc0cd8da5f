/*
 * Handles an entity arriving in the Deadlands by raising it five blocks, then, on its first
 * recorded visit, placing a gate structure nearby and storing a per-player flag so this happens
 * once. It then branches on whether the player has completed sigil_stone_adv. Without it, the
 * entity gets a greeting and, after a queued delay, a second message. With it, a warning is
 * followed by nested delays that strike lightning and summon hostile mobs at the arrival point.
 * Queued tasks capture the original world and coordinates.
 */
package net.pelrorex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.network.PelroRexModVariables;

public class DeadlandsPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both the generic move and the server connection call use y + 5, so a server player's
		// client gets the same raised position while keeping its current rotation.
		entity.m_6021_(x, (y + 5), z);
		if (entity instanceof ServerPlayer _ent)
			_ent.f_8906_.m_9774_(x, (y + 5), z, entity.m_146908_(), entity.m_146909_());
		// When the capability is missing, the flag is read from a freshly built default
		// PlayerVariables, so such an entity follows the default value's path.
		if (!(entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).BeenInDeadlands) {
			{
				if (world instanceof ServerLevel _level) {
					// A null template skips placement silently; otherwise it goes 5 blocks out on
					// x and z and 5 below the original y, with the same point as position and
					// pivot.
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("more_divines", "obliviongateoff"));
					if (template != null)
						template.m_230328_(_level, BlockPos.m_274561_((x + 5), (y - 5), (z + 5)), BlockPos.m_274561_((x + 5), (y - 5), (z + 5)), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								_level.f_46441_, 3);
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("message.portal_closed")).getString()), (true));
			{
				// The flag is stored only through ifPresent, so without the capability it never
				// sticks and the gate would be placed again on the next arrival;
				// syncPlayerVariables is called after the field is set.
				boolean _setval = true;
				entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BeenInDeadlands = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This condition and the one below are exact negations, so exactly one branch runs; any
		// entity that is not a ServerPlayer counts as not having completed sigil_stone_adv and
		// takes this greeting path.
		if (!((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel) && (entity instanceof ServerPlayer _plrAdv ? _plrAdv.m_8960_().m_135996_(_plrAdv.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:sigil_stone_adv"))).m_8193_() : false))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("mehrunesdagon.chat.hello")).getString()), (false));
			// The closure keeps this entity, so the delayed message still targets the same player
			// even if they have left by the time it runs.
			PelroRexMod.queueServerWork(40, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("mehrunesdagon.chat.good_luck")).getString()), (false));
			});
		}
		if ((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel) && (entity instanceof ServerPlayer _plrAdv ? _plrAdv.m_8960_().m_135996_(_plrAdv.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:sigil_stone_adv"))).m_8193_() : false)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("mehrunesdagon.chat.again")).getString()), (false));
			PelroRexMod.queueServerWork(40, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("mehrunesdagon.chat.not_welcome")).getString()), (false));
				// This delay starts only when the outer task runs, so the strike and spawns come
				// 40 + 60 = 100 after arrival, at the original x, y, z in the captured world
				// wherever the player is then.
				PelroRexMod.queueServerWork(60, () -> {
					if (world instanceof ServerLevel level) {
						// A lightning bolt on the arrival block, followed by three DREMORA and two
						// SCAMP summoned on that same block.
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
						entityToSpawn.m_20874_(true);
						level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level)
						PelroRexModEntities.DREMORA.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level)
						PelroRexModEntities.DREMORA.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level)
						PelroRexModEntities.DREMORA.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level)
						PelroRexModEntities.SCAMP.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (world instanceof ServerLevel _level)
						PelroRexModEntities.SCAMP.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				});
			});
		}
	}
}
