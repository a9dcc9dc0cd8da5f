/*
 * Allows this structure only where DivineStructure1FeatureAdditionalGenerationConditionProcedure
 * accepts the origin's block coordinates. Otherwise it returns false without calling the
 * superclass.
 */
package net.pelrorex.world.features;

import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.pelrorex.procedures.DivineStructure1FeatureAdditionalGenerationConditionProcedure;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

public class DivineStructure3FeatureFeature extends StructureFeature {
	public DivineStructure3FeatureFeature() {
		super(StructureFeatureConfiguration.CODEC);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		int x = context.m_159777_().m_123341_();
		int y = context.m_159777_().m_123342_();
		int z = context.m_159777_().m_123343_();

		// Features 1 to 9 all call this same procedure, so changing it moves all nine at once.
		if (!DivineStructure1FeatureAdditionalGenerationConditionProcedure.execute(world, x, y, z))
			return false;

		return super.m_142674_(context);
	}
}
