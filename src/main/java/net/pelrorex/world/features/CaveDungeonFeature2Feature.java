/*
 * Places a cave through the inherited placement and then a second template under it, skipping
 * chunks this feature has already claimed in the level. m_142674_ only forwards to placeCave.
 * placeCave runs the condition procedure, the spacing check for its index, and a per-level
 * chunk-key claim before calling the superclass placement. A failed cave releases the key. A
 * placed cave leads to the second template being looked up and placed at a fixed offset. No path
 * prints anything, and true is returned whenever the cave was placed.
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

// Malacath Below
public class CaveDungeonFeature2Feature extends StructureFeature {

	/**
	 * This class's index for the spacing check; each shown cave class passes a different one.
	 */
	private static final int CAVE_INDEX = 1;
	/**
	 * Shared by all calls in a level for the life of the level. The atomic add lets one caller
	 * claim a chunk, and a key is dropped only when the main cave fails.
	 */
	private static final Map<ServerLevel, Set<String>> GENERATED_CHUNKS =
			Collections.synchronizedMap(new WeakHashMap<>());
	/**
	 * If this id resolves to no template, the second step is skipped silently.
	 */
	private static final ResourceLocation BELOW_STRUCTURE = new ResourceLocation("more_divines",
			"malacathshrine_cave_below");

	private static final int MAIN_OFFSET_X = 0;
	private static final int MAIN_OFFSET_Y = -2;
    private static final int MAIN_OFFSET_Z = 0;

    /**
     * Combined with the main offset: for an origin at (0, 64, 0), the cave position is (0, 62, 0)
     * and the second template goes to (-2, 58, -6).
     */
    private static final int BELOW_OFFSET_X = -2;
    private static final int BELOW_OFFSET_Y = -4;
    private static final int BELOW_OFFSET_Z = -6;

	public CaveDungeonFeature2Feature() {
		super(StructureFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		return placeCave(context);
	}

	private boolean placeCave(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		int x = context.m_159777_().m_123341_();
        	int y = context.m_159777_().m_123342_();
        	int z = context.m_159777_().m_123343_();

		// Base generation conditions.
        if (!DivineStructure1FeatureAdditionalGenerationConditionProcedure.execute(world, x, y, z))
            return false;

		// Shifting floors toward negative infinity: x = -17 gives chunk -2 and x = 16 gives chunk
		// 1.
		int chunkX = x >> 4;
		int chunkZ = z >> 4;

		if (!CaveDungeonSpacingManager.isSelectedChunk(world, chunkX, chunkZ, CAVE_INDEX))
			return false;

		// The tag only has to be unique within this class's own set, since every cave class keeps
		// a separate map.
		String chunkKey = world.m_7328_() + ":malacath_cave:" + chunkX + ":" + chunkZ;

		// Claiming before placing means only one caller reaches the placement for a given key; a
		// duplicate call returns false here.
		if (!GENERATED_CHUNKS.computeIfAbsent(world.m_6018_(), level -> ConcurrentHashMap.newKeySet())
				.add(chunkKey))
			return false;

		// Dropping the key after a failed cave lets a later call for this chunk try again.
		if (!super.m_142674_(context)) {
			GENERATED_CHUNKS.get(world.m_6018_()).remove(chunkKey);
			return false;
		}

		StructureTemplate belowTemplate = world.m_6018_().m_215082_().m_230407_(BELOW_STRUCTURE).orElse(null);

		// A missing template still returns true, so the chunk stays claimed with only the cave in
		// it.
		if (belowTemplate == null)
			return true;

		BlockPos cavePos = context.m_159777_().m_7918_(MAIN_OFFSET_X, MAIN_OFFSET_Y, MAIN_OFFSET_Z);
		BlockPos belowPos = cavePos.m_7918_(BELOW_OFFSET_X, BELOW_OFFSET_Y, BELOW_OFFSET_Z);

		StructurePlaceSettings settings = new StructurePlaceSettings().m_74377_(Mirror.NONE).m_74379_(Rotation.NONE)
				.m_74383_(BlockIgnoreProcessor.f_74046_);

		// The placement result is ignored; true is returned either way.
		belowTemplate.m_230328_(world, belowPos, belowPos, settings, context.m_225041_(), 2);

		return true;
	}
}
