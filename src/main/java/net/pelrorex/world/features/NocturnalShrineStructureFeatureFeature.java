/*
 * Places the Nocturnal shrine through the inherited structure placement, gated in order by the
 * underground-shrine condition on the level, the per-region pick from isSelectedChunk and a claim
 * of a key built from world.m_7328_() and the chunk coordinates. The claim precedes placement and
 * is undone when placement returns false, so a failed chunk can be retried.
 */
package net.pelrorex.world.features;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.pelrorex.procedures.UndergroundShrineAdditionalGenerationConditionProcedure;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

public class NocturnalShrineStructureFeatureFeature extends StructureFeature {

	/**
	 * Regions span 8 by 8 chunks, and availableRange = 8 - 4 = 4 bounds each offset draw.
	 */
	private static final int SPACING = 8;
	private static final int SEPARATION = 4;
	/**
	 * Separates this shrine's region seeds from those of the other features that use the same
	 * formula.
	 */
	private static final long SALT = 48151623L;

	/**
	 * Static, so each level's set is shared by every instance of this class; it goes with its level.
	 */
	private static final Map<ServerLevel, Set<String>> GENERATED_CHUNKS =
			Collections.synchronizedMap(new WeakHashMap<>());

	public NocturnalShrineStructureFeatureFeature() {
		super(StructureFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		int x = context.m_159777_().m_123341_();
		int z = context.m_159777_().m_123343_();

		// Checked before the chunk is claimed, so a rejection records nothing.
		if (!UndergroundShrineAdditionalGenerationConditionProcedure.execute(world))
			return false;

		// The shift rounds down, so block x = -5 gives chunk -1.
		int chunkX = x >> 4;
		int chunkZ = z >> 4;

		if (!isSelectedChunk(world, chunkX, chunkZ))
			return false;

		String chunkKey = world.m_7328_() + ":" + chunkX + ":" + chunkZ;
		// add fails when the key is already claimed, which ends a repeat call for this chunk.
		if (!GENERATED_CHUNKS.computeIfAbsent(world.m_6018_(), level -> ConcurrentHashMap.newKeySet())
				.add(chunkKey))
			return false;

		boolean placed = super.m_142674_(context);

		// Undoing the claim after a failed placement lets a later call try this chunk again.
		if (!placed)
			GENERATED_CHUNKS.get(world.m_6018_()).remove(chunkKey);

		return placed;
	}

	// Picks one chunk per SPACING x SPACING region, deterministically from the world seed
	private static boolean isSelectedChunk(WorldGenLevel world, int chunkX, int chunkZ) {
		// floorDiv sends negative chunks down: chunkX = -8 gives region -1, but chunkX = -9 gives
		// region -2.
		int regionX = Math.floorDiv(chunkX, SPACING);
		int regionZ = Math.floorDiv(chunkZ, SPACING);

		int availableRange = SPACING - SEPARATION;

		// The products are computed in long, so the region terms stay intact before they are
		// combined by XOR with SALT.
		long regionSeed = world.m_7328_()
				^ ((long) regionX * 341873128712L)
				^ ((long) regionZ * 132897987541L)
				^ SALT;

		RandomSource random = RandomSource.m_216335_(regionSeed);
		// The base is regionX * 8, e.g. 24 for regionX 3, and Z is drawn after X.
		int selectedChunkX = regionX * SPACING + random.m_188503_(availableRange);
		int selectedChunkZ = regionZ * SPACING + random.m_188503_(availableRange);

		// Only the picked chunk in each region returns true.
		return chunkX == selectedChunkX && chunkZ == selectedChunkZ;
	}
}
