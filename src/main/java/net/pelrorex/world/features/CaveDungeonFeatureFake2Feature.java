/*
 * Generates the second bandit cave through the inherited structure placement. Placement runs only
 * if three checks pass in order: the generation-condition procedure accepts the origin,
 * CaveDungeonSpacingManager selects the chunk for CAVE_INDEX, and the chunk key is newly claimed
 * in GENERATED_CHUNKS. A claim is released when the main placement fails. Once the main cave is in
 * place, the banditcave2_below template is placed at a fixed offset from it; trouble with that
 * part is only printed.
 */
package net.pelrorex.world.features;

import com.pelrorex.world.features.CaveDungeonSpacingManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.pelrorex.procedures.DivineStructure1FeatureAdditionalGenerationConditionProcedure;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

public class CaveDungeonFeatureFake2Feature extends StructureFeature {

	/**
	 * Passed as the index to CaveDungeonSpacingManager.isSelectedChunk; the Fake3 feature passes 7
	 * through the same call.
	 */
	private static final int CAVE_INDEX = 6;

	/**
	 * Static, so each level's set is shared by every instance; the key adds world.m_7328_() to the chunk
	 * coordinates.
	 */
	private static final Map<ServerLevel, Set<String>> GENERATED_CHUNKS =
			Collections.synchronizedMap(new WeakHashMap<>());

	/**
	 * Looked up through world.m_6018_().m_215082_() only after the main cave has been placed.
	 */
	private static final ResourceLocation BELOW_STRUCTURE = new ResourceLocation("more_divines", "banditcave2_below");

	private static final int MAIN_OFFSET_X = 0;
	private static final int MAIN_OFFSET_Y = -2;
	private static final int MAIN_OFFSET_Z = 0;

	/**
	 * These are applied to cavePos, not to the context origin, so together with the MAIN offsets
	 * the lower template sits (-2, -6, -6) from the origin; changing MAIN_OFFSET_Y moves both
	 * parts.
	 */
	private static final int BELOW_OFFSET_X = -2;
	private static final int BELOW_OFFSET_Y = -4;
	private static final int BELOW_OFFSET_Z = -6;

	public CaveDungeonFeatureFake2Feature() {
		super(StructureFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();

		// Checked first, so a rejected origin never claims a chunk key.
		if (!DivineStructure1FeatureAdditionalGenerationConditionProcedure.execute(world, x, y, z)) {
			return false;
		}

		// The arithmetic shift rounds toward negative infinity: block x = -1 gives chunk -1 and x
		// = 31 gives chunk 1, where x / 16 would turn -1 into 0.
		int chunkX = x >> 4;
		int chunkZ = z >> 4;

		if (!CaveDungeonSpacingManager.isSelectedChunk(world, chunkX, chunkZ, CAVE_INDEX)) {
			return false;
		}

		// The set's add is the claim: it returns false when the key is already present, so a
		// repeat call for this chunk stops here, even while the first call is still placing.
		String chunkKey = world.m_7328_() + ":bandit_cave_2:" + chunkX + ":" + chunkZ;
		if (!GENERATED_CHUNKS.computeIfAbsent(world.m_6018_(), level -> ConcurrentHashMap.newKeySet())
				.add(chunkKey)) {
			return false;
		}

		boolean cavePlaced = super.m_142674_(context);
		// Dropping the key lets a later call retry this chunk; the level's set exists because
		// computeIfAbsent just created it.
		if (!cavePlaced) {
			GENERATED_CHUNKS.get(world.m_6018_()).remove(chunkKey);
			return false;
		}

		// The lower part of the cave is a separate template placed relative to the main one
		StructureTemplate belowTemplate = world.m_6018_().m_215082_().m_230407_(BELOW_STRUCTURE).orElse(null);
		// The main cave is already placed, so a missing lower template still returns true and the
		// chunk stays claimed.
		if (belowTemplate == null) {
			System.out.println("[More Divines] Structure not found: " + BELOW_STRUCTURE);
			return true;
		}

		BlockPos cavePos = context.m_159777_().m_7918_(
				MAIN_OFFSET_X,
				MAIN_OFFSET_Y,
				MAIN_OFFSET_Z
		);

		BlockPos belowPos = cavePos.m_7918_(
				BELOW_OFFSET_X,
				BELOW_OFFSET_Y,
				BELOW_OFFSET_Z
		);

		StructurePlaceSettings settings = new StructurePlaceSettings()
				.m_74377_(Mirror.NONE)
				.m_74379_(Rotation.NONE)
				.m_74383_(BlockIgnoreProcessor.f_74046_);

		// belowPos is passed twice; the boolean result only decides whether a failure line is
		// printed.
		boolean belowPlaced = belowTemplate.m_230328_(world, belowPos, belowPos, settings, context.m_225041_(), 2);

		if (!belowPlaced) {
			System.out.println("[More Divines] Failed to place " + BELOW_STRUCTURE + " at " + belowPos);
		}

		// Reports the main cave's placement; the lower template's outcome never changes it.
		return true;
	}
}
