/*
 * Places a cave through the inherited placement and then a second template under it, skipping
 * chunks this feature has already claimed in the level. The override runs the condition procedure,
 * then the spacing check with this class's index, then claims a chunk key in a per-level set. Only
 * after that claim does it call the superclass placement. If the cave fails the claim is dropped,
 * leaving the chunk free for a later attempt. Otherwise the second template is placed at a fixed
 * offset, with console lines for a missing template or a failed placement. The call returns true
 * whenever the cave itself was placed.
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

// Fake Banditcave1
public class CaveDungeonFeatureFake1Feature extends StructureFeature {

    /**
     * This index is 5, while the numbered cave features use 0 to 4 and the other fakes 6 and 7.
     * Each class passes its own index to the spacing check.
     */
    private static final int CAVE_INDEX = 5;
    /**
     * Shared by every call in a level for the life of the level. The atomic add lets one caller
     * claim a chunk, and a key is released only when the main cave fails.
     */
    private static final Map<ServerLevel, Set<String>> GENERATED_CHUNKS =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Looked up only after the cave succeeds; an unknown id is logged and the cave is kept.
     */
    private static final ResourceLocation BELOW_STRUCTURE =
            new ResourceLocation("more_divines", "banditcave1_below");

    /**
     * Only Y differs from the origin, and these values serve only to position the second template.
     */
    private static final int MAIN_OFFSET_X = 0;
    private static final int MAIN_OFFSET_Y = -2;
    private static final int MAIN_OFFSET_Z = 0;

    /**
     * Added to the cave position, so the template lands (-2, -6, -6) from the origin; origin (1,
     * 70, 1) gives (-1, 64, -5).
     */
    private static final int BELOW_OFFSET_X = -2;
    private static final int BELOW_OFFSET_Y = -4;
    private static final int BELOW_OFFSET_Z = -6;

    public CaveDungeonFeatureFake1Feature() {
        super(StructureFeatureConfiguration.CODEC);
    }

    @Override
    public boolean m_142674_(
            FeaturePlaceContext<StructureFeatureConfiguration> context) {

        WorldGenLevel world = context.m_159774_();

        // Read once and reused for both the condition procedure and the chunk coordinates.
        int x = context.m_159777_().m_123341_();
        int y = context.m_159777_().m_123342_();
        int z = context.m_159777_().m_123343_();

        // Base generation conditions.
        if (!DivineStructure1FeatureAdditionalGenerationConditionProcedure
                .execute(world, x, y, z)) {
            return false;
        }

        // Floors through the arithmetic shift: x = 15 gives chunk 0 and x = -1 gives chunk -1.
        int chunkX = x >> 4;
        int chunkZ = z >> 4;

        // Placed before the claim so chunks the spacing manager rejects never enter the set.
        if (!CaveDungeonSpacingManager.isSelectedChunk(
                world,
                chunkX,
                chunkZ,
                CAVE_INDEX)) {
            return false;
        }

        // This set is used by this class alone, so the key only stops this feature from repeating;
        // other cave classes keep separate sets.
        String chunkKey =
                world.m_7328_()
                        + ":bandit_cave_1:"
                        + chunkX
                        + ":"
                        + chunkZ;

        // The claim precedes placement because the concurrent set's add is atomic, so only one
        // caller per key continues and duplicates return false.
        if (!GENERATED_CHUNKS
                .computeIfAbsent(world.m_6018_(), level -> ConcurrentHashMap.newKeySet())
                .add(chunkKey)) {
            return false;
        }

        // The superclass places the cave itself; everything after depends on its result.
        boolean cavePlaced = super.m_142674_(context);

        // Removing the key lets a later call for this chunk retry the cave.
        if (!cavePlaced) {
            GENERATED_CHUNKS.get(world.m_6018_()).remove(chunkKey);
            return false;
        }

        // The Optional from the template manager becomes null when no template has this id.
        StructureTemplate belowTemplate =
                world.m_6018_()
                        .m_215082_()
                        .m_230407_(BELOW_STRUCTURE)
                        .orElse(null);

        // The cave is already in the world, so the method reports success and keeps the chunk
        // claimed.
        if (belowTemplate == null) {
            System.out.println(
                    "[More Divines] Structure not found: "
                            + BELOW_STRUCTURE);
            return true;
        }

        // Only needed to derive the second template's position.
        BlockPos cavePos =
                context.m_159777_().m_7918_(
                        MAIN_OFFSET_X,
                        MAIN_OFFSET_Y,
                        MAIN_OFFSET_Z);

        BlockPos belowPos =
                cavePos.m_7918_(
                        BELOW_OFFSET_X,
                        BELOW_OFFSET_Y,
                        BELOW_OFFSET_Z);

        // No mirroring or rotation, plus a BlockIgnoreProcessor, so the template is placed as
        // stored.
        StructurePlaceSettings settings =
                new StructurePlaceSettings()
                        .m_74377_(Mirror.NONE)
                        .m_74379_(Rotation.NONE)
                        .m_74383_(
                                BlockIgnoreProcessor.f_74046_);

        // This result only decides whether the failure line below is printed.
        boolean belowPlaced =
                belowTemplate.m_230328_(
                        world,
                        belowPos,
                        belowPos,
                        settings,
                        context.m_225041_(),
                        2);

        // A failed second placement is only printed; the cave and its chunk key stay.
        if (!belowPlaced) {
            System.out.println(
                    "[More Divines] Failed to place "
                            + BELOW_STRUCTURE
                            + " at "
                            + belowPos);
        }

        // True whenever the cave was placed, whatever the second template did.
        return true;
    }
}
