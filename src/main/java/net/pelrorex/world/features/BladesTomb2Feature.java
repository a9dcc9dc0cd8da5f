package net.pelrorex.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.pelrorex.procedures.CaveDungeonFeature1AdditionalGenerationConditionProcedure;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

// No spacing of its own: the rarity of its placed feature spaces it.
public class BladesTomb2Feature extends StructureFeature {
	public BladesTomb2Feature() {
		super(StructureFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		// StructuresEnabled (the "Overworld Structures" setting).
		if (!CaveDungeonFeature1AdditionalGenerationConditionProcedure.execute(world))
			return false;

		return super.m_142674_(context);
	}
}
