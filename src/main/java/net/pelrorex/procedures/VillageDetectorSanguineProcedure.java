/*
 * Spawns one Sanguine reveler beside a villager, checked DELAY_TICKS after the villager joins a
 * server level. Each join stores a PendingVillagerCheck keyed by UUID in PENDING_CHECKS. At the
 * end of each server tick, entries that are due are removed, the villager is looked up again in
 * its dimension, and the result goes to trySpawnSanguineReveler. A successful spawn sets
 * SanguineSpawned and clears SanguineSpawn, and either flag stops later attempts.
 */
package net.pelrorex.procedures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.entity.HumanEntity;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class VillageDetectorSanguineProcedure {
	private static final int DELAY_TICKS = 40;

	/**
	 * Both handlers share this map. Keying by UUID means a villager that joins again replaces its
	 * earlier pending entry.
	 */
	private static final Map<UUID, PendingVillagerCheck> PENDING_CHECKS = new HashMap<>();

	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		if (event.getLevel().m_5776_())
			return;

		if (!(event.getLevel() instanceof ServerLevel serverLevel))
			return;

		if (!(event.getEntity() instanceof Villager villager))
			return;

		PENDING_CHECKS.put(
				villager.m_20148_(),
				new PendingVillagerCheck(serverLevel.m_46472_(), villager.m_20148_(), serverLevel.m_7654_().m_129921_() + DELAY_TICKS));
	}

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;

		if (PENDING_CHECKS.isEmpty())
			return;

		int nowTick = event.getServer().m_129921_();
		Iterator<Map.Entry<UUID, PendingVillagerCheck>> iterator = PENDING_CHECKS.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<UUID, PendingVillagerCheck> entry = iterator.next();
			PendingVillagerCheck pending = entry.getValue();

			// Example: a villager joining at tick 1000 is due at 1040, so ticks 1000 through 1039
			// skip it.
			if (nowTick < pending.executeAtTick)
				continue;

			// The entry is removed before any lookup, so each entry is tried once whether or not a
			// spawn follows.
			iterator.remove();

			ServerLevel level = event.getServer().m_129880_(pending.dimension);
			if (level == null)
				continue;

			Entity entity = level.m_8791_(pending.villagerUUID);
			// A villager that cannot be found, or that fails m_6084_, is dropped without a spawn.
			if (!(entity instanceof Villager villager) || !villager.m_6084_())
				continue;

			trySpawnSanguineReveler(level, villager);
		}
	}

	private static void trySpawnSanguineReveler(ServerLevel level, Villager villager) {
		PelroRexModVariables.MapVariables mapVariables = PelroRexModVariables.MapVariables.get(level);

		if (!mapVariables.QuestEnabled)
			return;

		if (!mapVariables.SanguineSpawn)
			return;

		if (mapVariables.SanguineSpawned)
			return;

		// If m_8802_ fails for the villager's position, nothing spawns, and this villager's entry
		// is already gone.
		if (!level.m_8802_(villager.m_20183_()))
			return;

		BlockPos spawnPos = findNearbySpawnPosition(level, villager.m_20183_());

		// If the result is not a HumanEntity, the flags stay unchanged and a later villager can
		// try again.
		Entity entityToSpawn = PelroRexModEntities.HUMAN.get().m_262496_(level, spawnPos, MobSpawnType.EVENT);

		if (entityToSpawn instanceof HumanEntity human) {
			human.getPersistentData().m_128379_("SanguineReveler", true);
			human.getPersistentData().m_128359_("DaedricQuest", "sanguine");
			human.setSanguineReveler(true);
			human.m_21530_();

			// The flags are changed and synced only after a successful spawn, which makes later
			// checks stop at the SanguineSpawned test.
			mapVariables.SanguineSpawned = true;
			mapVariables.SanguineSpawn = false;
			mapVariables.syncData(level);
		}
	}

	private static BlockPos findNearbySpawnPosition(ServerLevel level, BlockPos origin) {
		// The four axis offsets at distance 2 are tried first, then the diagonals, then the axis
		// offsets at distance 3. For each offset, heights from two below to two above the origin
		// are tested.
		int[][] offsets = {
				{ 2, 0 },
				{ -2, 0 },
				{ 0, 2 },
				{ 0, -2 },
				{ 2, 2 },
				{ -2, 2 },
				{ 2, -2 },
				{ -2, -2 },
				{ 3, 0 },
				{ -3, 0 },
				{ 0, 3 },
				{ 0, -3 }
		};

		for (int[] offset : offsets) {
			for (int dy = -2; dy <= 2; dy++) {
				BlockPos pos = origin.m_7918_(offset[0], dy, offset[1]);
				BlockPos headPos = pos.m_7494_();
				BlockPos groundPos = pos.m_7495_();

				boolean feetFree = level.m_8055_(pos).m_60812_(level, pos).m_83281_();
				boolean headFree = level.m_8055_(headPos).m_60812_(level, headPos).m_83281_();
				boolean hasGround = !level.m_8055_(groundPos).m_60812_(level, groundPos).m_83281_();
				boolean noFluid = level.m_6425_(pos).m_76178_() && level.m_6425_(headPos).m_76178_();

				// A spot needs empty collision shapes at feet and head, a non-empty shape just
				// below, and no fluid at feet or head. The first match wins; for example, offset
				// {2,0} at dy -2 is tested before dy -1.
				if (feetFree && headFree && hasGround && noFluid) {
					return pos;
				}
			}
		}

		// If all 60 candidates fail, the villager's own position is used.
		return origin;
	}

	private static class PendingVillagerCheck {
		private final ResourceKey<Level> dimension;
		private final UUID villagerUUID;
		private final int executeAtTick;

		private PendingVillagerCheck(ResourceKey<Level> dimension, UUID villagerUUID, int executeAtTick) {
			this.dimension = dimension;
			this.villagerUUID = villagerUUID;
			this.executeAtTick = executeAtTick;
		}
	}
}
