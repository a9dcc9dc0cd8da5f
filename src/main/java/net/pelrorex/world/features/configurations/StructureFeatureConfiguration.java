package net.pelrorex.world.features.configurations;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Names the structure template a StructureFeature places, read from the "structure" field of the
 * configured feature, for example {"structure": "more_divines:azurashrine"}.
 */
public class StructureFeatureConfiguration implements FeatureConfiguration {
	public static final Codec<StructureFeatureConfiguration> CODEC = ResourceLocation.f_135803_.fieldOf("structure")
			.xmap(StructureFeatureConfiguration::new, config -> config.structure).codec();

	public final ResourceLocation structure;

	public StructureFeatureConfiguration(ResourceLocation structure) {
		this.structure = structure;
	}
}
