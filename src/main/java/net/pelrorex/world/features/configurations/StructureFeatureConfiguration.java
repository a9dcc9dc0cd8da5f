package net.pelrorex.world.features.configurations;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Names the structure template a StructureFeature places and its offset from the feature origin,
 * read from the configured feature, for example {"structure": "more_divines:banditcave1", "offset": [0, -2, 0]}.
 * The offset is optional and defaults to none.
 */
public class StructureFeatureConfiguration implements FeatureConfiguration {
	public static final Codec<StructureFeatureConfiguration> CODEC = Codec
			.mapPair(ResourceLocation.f_135803_.fieldOf("structure"), BlockPos.f_121852_.optionalFieldOf("offset", BlockPos.f_121853_))
			.xmap(pair -> new StructureFeatureConfiguration(pair.getFirst(), pair.getSecond()), config -> Pair.of(config.structure, config.offset))
			.codec();

	public final ResourceLocation structure;
	public final BlockPos offset;

	public StructureFeatureConfiguration(ResourceLocation structure, BlockPos offset) {
		this.structure = structure;
		this.offset = offset;
	}
}
