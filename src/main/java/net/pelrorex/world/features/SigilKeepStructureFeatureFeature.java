package net.pelrorex.world.features;

import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;

// Places the configured keep template with no condition of its own.
public class SigilKeepStructureFeatureFeature extends StructureFeature {
	public SigilKeepStructureFeatureFeature() {
		super(StructureFeatureConfiguration.CODEC);
	}
}
