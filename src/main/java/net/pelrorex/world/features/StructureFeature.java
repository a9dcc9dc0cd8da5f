/*
 * Reads a template name and offset from the configuration, fetches that template from the level
 * and stamps it at the shifted origin, returning the template's own placement result.
 */
package net.pelrorex.world.features;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

/**
 * Places the configured structure template at the feature origin moved by the configured offset,
 * unrotated and unmirrored.
 * Subclasses check their own conditions first and call this to place.
 */
public class StructureFeature extends Feature<StructureFeatureConfiguration> {
	public StructureFeature(Codec<StructureFeatureConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<StructureFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		ResourceLocation structure = context.m_159778_().structure;
		// The lookup yields an Optional; an absent template becomes null so the check below can
		// refuse placement.
		StructureTemplate template = world.m_6018_().m_215082_().m_230407_(structure).orElse(null);

		if (template == null) {
			System.out.println("[More Divines] Structure not found: " + structure);
			// false lets the caller release its chunk claim.
			return false;
		}

		// BlockIgnoreProcessor.f_74046_ is attached, so the blocks that processor lists are left
		// out of the placed copy.
		StructurePlaceSettings settings = new StructurePlaceSettings().m_74377_(Mirror.NONE).m_74379_(Rotation.NONE)
				.m_74383_(BlockIgnoreProcessor.f_74046_);

		BlockPos offset = context.m_159778_().offset;
		// Example: origin 100, 64, 200 with offset [0, -2, 0] gives 100, 62, 200; without an
		// offset the origin is used as is.
		BlockPos pos = context.m_159777_().m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_());
		// Pos is given as both placement point and pivot.
		return template.m_230328_(world, pos, pos, settings, context.m_225041_(), 2);
	}
}
