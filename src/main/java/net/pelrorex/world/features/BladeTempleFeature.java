/*
 * Places a temple at most once per chunk key in each loaded level. It turns the origin into chunk
 * coordinates and requires BladeTempleSpacingManager to approve that chunk. It then claims the key
 * in a per-level set before the superclass places anything, and gives the claim back if placement
 * fails.
 */
package net.pelrorex.world.features;

import com.pelrorex.world.features.BladeTempleSpacingManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.pelrorex.procedures.CaveDungeonFeature1AdditionalGenerationConditionProcedure;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

// One temple in the chunk that BladeTempleSpacingManager selects in each region.
public class BladeTempleFeature extends StructureFeature {
	/**
	 * Levels are weak keys, so a level's set goes away once that level is unreachable. Nothing
	 * here is saved, so the sets start empty after a restart.
	 */
	private static final Map<ServerLevel, Set<String>> GENERATED_CHUNKS =
			Collections.synchronizedMap(new WeakHashMap<>());

	public BladeTempleFeature() {
		super(StructureFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		if (!CaveDungeonFeature1AdditionalGenerationConditionProcedure.execute(world))
			return false;

		// The arithmetic shift floors toward negative infinity: x = 37 gives chunk 2, and x = -1
		// gives chunk -1.
		int chunkX = context.m_159777_().m_123341_() >> 4;
		int chunkZ = context.m_159777_().m_123343_() >> 4;

		if (!BladeTempleSpacingManager.isSelectedChunk(world, chunkX, chunkZ))
			return false;

		String chunkKey = world.m_7328_() + ":blade_temple:" + chunkX + ":" + chunkZ;
		// Set.add returns false when the key is already present. A second call for the same chunk
		// therefore stops here, even while the first call is still placing.
		if (!GENERATED_CHUNKS.computeIfAbsent(world.m_6018_(), level -> ConcurrentHashMap.newKeySet())
				.add(chunkKey))
			return false;

		boolean placed = super.m_142674_(context);

		// Releases the claim so a later call can retry this chunk.
		if (!placed)
			GENERATED_CHUNKS.get(world.m_6018_()).remove(chunkKey);

		return placed;
	}
}
