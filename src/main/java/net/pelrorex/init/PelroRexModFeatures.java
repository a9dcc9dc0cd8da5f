/*
 * Declares the mod's world-generation features as deferred registry entries. Each static field
 * records a registry name and a constructor reference, and the feature objects are built only once
 * REGISTRY is attached to the mod event bus and the feature registry event fires. All the ids live
 * in the more_divines namespace, so the name used for DIVINE_STRUCTURE_1_FEATURE becomes
 * more_divines:divine_structure_1_feature. Other code reads a feature through its RegistryObject's
 * get(). Referencing a field early is fine, but calling get() before registration has run fails
 * because no feature exists yet.
 */
package net.pelrorex.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.world.features.AzuraShrineStructureFeatureFeature;
import net.pelrorex.world.features.BladeTempleFeature;
import net.pelrorex.world.features.BladesTomb2Feature;
import net.pelrorex.world.features.BladesTomb3Feature;
import net.pelrorex.world.features.BoethiahShrineStructureFeatureFeature;
import net.pelrorex.world.features.CaveDungeonFeature1Feature;
import net.pelrorex.world.features.CaveDungeonFeature2Feature;
import net.pelrorex.world.features.CaveDungeonFeature3Feature;
import net.pelrorex.world.features.CaveDungeonFeature4Feature;
import net.pelrorex.world.features.CaveDungeonFeature5Feature;
import net.pelrorex.world.features.CaveDungeonFeatureFake1Feature;
import net.pelrorex.world.features.CaveDungeonFeatureFake2Feature;
import net.pelrorex.world.features.CaveDungeonFeatureFake3Feature;
import net.pelrorex.world.features.ClavicusVileShrineStructureFeatureFeature;
import net.pelrorex.world.features.DivineStructure1FeatureFeature;
import net.pelrorex.world.features.DivineStructure2FeatureFeature;
import net.pelrorex.world.features.DivineStructure3FeatureFeature;
import net.pelrorex.world.features.DivineStructure4FeatureFeature;
import net.pelrorex.world.features.DivineStructure5FeatureFeature;
import net.pelrorex.world.features.DivineStructure6FeatureFeature;
import net.pelrorex.world.features.DivineStructure7FeatureFeature;
import net.pelrorex.world.features.DivineStructure8FeatureFeature;
import net.pelrorex.world.features.DivineStructure9FeatureFeature;
import net.pelrorex.world.features.HircineShrineStructureFeatureFeature;
import net.pelrorex.world.features.MalacathShrineStructureFeatureFeature;
import net.pelrorex.world.features.MephalaShrineStructureFeatureFeature;
import net.pelrorex.world.features.MeridiaShrineStructureFeatureFeature;
import net.pelrorex.world.features.MolagBalDungeonFeatureFeature;
import net.pelrorex.world.features.NamiraShrineStructureFeatureFeature;
import net.pelrorex.world.features.NocturnalShrineStructureFeatureFeature;
import net.pelrorex.world.features.OblivionGateOff1FeatureFeature;
import net.pelrorex.world.features.OblivionGateOff2FeatureFeature;
import net.pelrorex.world.features.OblivionGateOff3FeatureFeature;
import net.pelrorex.world.features.OblivionGateOff4FeatureFeature;
import net.pelrorex.world.features.OblivionGateOffJungle2FeatureFeature;
import net.pelrorex.world.features.OblivionGateOffJungleFeatureFeature;
import net.pelrorex.world.features.OblivionGateOffSnow1FeatureFeature;
import net.pelrorex.world.features.OblivionGateOffSnow2FeatureFeature;
import net.pelrorex.world.features.OblivionGateOnFeatureFeature;
import net.pelrorex.world.features.OblivionGateOnJungleFeatureFeature;
import net.pelrorex.world.features.OblivionGateOnSnowFeatureFeature;
import net.pelrorex.world.features.OblivionGateUnderwater1FeatureFeature;
import net.pelrorex.world.features.OblivionGateUnderwater2FeatureFeature;
import net.pelrorex.world.features.OblivionGateUnderwater3FeatureFeature;
import net.pelrorex.world.features.PeryiteShrineStructureFeatureFeature;
import net.pelrorex.world.features.SigilKeepStructureFeatureFeature;
import net.pelrorex.world.features.TempleOfTheDivinesStructureFeatureFeature;
import net.pelrorex.world.features.VaerminaShrineStructureFeatureFeature;

/**
 * Without a bus argument this annotation subscribes to the Forge event bus, not the mod bus, and
 * it picks up only static methods marked with SubscribeEvent. It does not hook up REGISTRY, which
 * still has to be given the mod event bus.
 */
@Mod.EventBusSubscriber
public class PelroRexModFeatures {
	/**
	 * One DeferredRegister for the Feature registry under the namespace more_divines. Every name
	 * registered below must be unique and use only lowercase letters, digits, underscores, dots,
	 * slashes or hyphens, or the register call throws.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "more_divines");
	/**
	 * Fields are typed Feature<?>, so code needing the concrete feature class or its configuration
	 * type must cast the value returned by get(). The ::new reference is kept as a supplier and
	 * called once, when the registry event builds this entry.
	 */
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_1_FEATURE = REGISTRY.register("divine_structure_1_feature", DivineStructure1FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_2_FEATURE = REGISTRY.register("divine_structure_2_feature", DivineStructure2FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_3_FEATURE = REGISTRY.register("divine_structure_3_feature", DivineStructure3FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_4_FEATURE = REGISTRY.register("divine_structure_4_feature", DivineStructure4FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_5_FEATURE = REGISTRY.register("divine_structure_5_feature", DivineStructure5FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_6_FEATURE = REGISTRY.register("divine_structure_6_feature", DivineStructure6FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_7_FEATURE = REGISTRY.register("divine_structure_7_feature", DivineStructure7FeatureFeature::new);
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_8_FEATURE = REGISTRY.register("divine_structure_8_feature", DivineStructure8FeatureFeature::new);
	/**
	 * The nine numbered divine structures are separate classes with separate ids. Adding a tenth
	 * means a new class and a new register call with a fresh name, since a repeated name throws
	 * during static initialization and stops this whole class from loading.
	 */
	public static final RegistryObject<Feature<?>> DIVINE_STRUCTURE_9_FEATURE = REGISTRY.register("divine_structure_9_feature", DivineStructure9FeatureFeature::new);
	/**
	 * The registry name, not the field name, is the id other content uses to find this feature.
	 * Renaming the Java field only affects Java references, while changing the string changes the
	 * id to something other than more_divines:temple_of_the_divines_structure_feature.
	 */
	public static final RegistryObject<Feature<?>> TEMPLE_OF_THE_DIVINES_STRUCTURE_FEATURE = REGISTRY.register("temple_of_the_divines_structure_feature",
			TempleOfTheDivinesStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> MOLAG_BAL_DUNGEON_FEATURE = REGISTRY.register("molag_bal_dungeon_feature", MolagBalDungeonFeatureFeature::new);
	/**
	 * The oblivion gate entries come in named variants (on, numbered off, snow, jungle,
	 * underwater), each with its own Feature class and id. Nothing in this registry ties the
	 * variants together, so choosing among them is left to whatever places features by id.
	 */
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_ON_FEATURE = REGISTRY.register("oblivion_gate_on_feature", OblivionGateOnFeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_ON_SNOW_FEATURE = REGISTRY.register("oblivion_gate_on_snow_feature", OblivionGateOnSnowFeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_ON_JUNGLE_FEATURE = REGISTRY.register("oblivion_gate_on_jungle_feature", OblivionGateOnJungleFeatureFeature::new);
	/**
	 * Entries are created in the order of these register calls, but features are found by id.
	 * Reordering these lines therefore changes nothing about which feature an id resolves to.
	 */
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_1_FEATURE = REGISTRY.register("oblivion_gate_off_1_feature", OblivionGateOff1FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_2_FEATURE = REGISTRY.register("oblivion_gate_off_2_feature", OblivionGateOff2FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_3_FEATURE = REGISTRY.register("oblivion_gate_off_3_feature", OblivionGateOff3FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_4_FEATURE = REGISTRY.register("oblivion_gate_off_4_feature", OblivionGateOff4FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_SNOW_1_FEATURE = REGISTRY.register("oblivion_gate_off_snow_1_feature", OblivionGateOffSnow1FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_SNOW_2_FEATURE = REGISTRY.register("oblivion_gate_off_snow_2_feature", OblivionGateOffSnow2FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_JUNGLE_FEATURE = REGISTRY.register("oblivion_gate_off_jungle_feature", OblivionGateOffJungleFeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_OFF_JUNGLE_2_FEATURE = REGISTRY.register("oblivion_gate_off_jungle_2_feature", OblivionGateOffJungle2FeatureFeature::new);
	/**
	 * The underwater variants are registered exactly like the others, with a plain constructor
	 * reference and their own id in the same namespace.
	 */
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_UNDERWATER_1_FEATURE = REGISTRY.register("oblivion_gate_underwater_1_feature", OblivionGateUnderwater1FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_UNDERWATER_2_FEATURE = REGISTRY.register("oblivion_gate_underwater_2_feature", OblivionGateUnderwater2FeatureFeature::new);
	public static final RegistryObject<Feature<?>> OBLIVION_GATE_UNDERWATER_3_FEATURE = REGISTRY.register("oblivion_gate_underwater_3_feature", OblivionGateUnderwater3FeatureFeature::new);
	public static final RegistryObject<Feature<?>> CLAVICUS_VILE_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("clavicus_vile_shrine_structure_feature",
			ClavicusVileShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> SIGIL_KEEP_STRUCTURE_FEATURE = REGISTRY.register("sigil_keep_structure_feature", SigilKeepStructureFeatureFeature::new);
	/**
	 * From here the names drop the _feature suffix, so blade_temple, blades_tomb_2 and
	 * blades_tomb_3 are the full ids. A lookup of more_divines:blade_temple_feature would find
	 * nothing.
	 */
	public static final RegistryObject<Feature<?>> BLADE_TEMPLE = REGISTRY.register("blade_temple", BladeTempleFeature::new);
	public static final RegistryObject<Feature<?>> BLADES_TOMB_2 = REGISTRY.register("blades_tomb_2", BladesTomb2Feature::new);
	public static final RegistryObject<Feature<?>> BLADES_TOMB_3 = REGISTRY.register("blades_tomb_3", BladesTomb3Feature::new);
	/**
	 * The shrine entries from here to the cave dungeons all follow the
	 * name_shrine_structure_feature pattern, each with its own Feature class. One more shrine of
	 * the same pattern sits earlier at CLAVICUS_VILE_SHRINE_STRUCTURE_FEATURE.
	 */
	public static final RegistryObject<Feature<?>> VAERMINA_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("vaermina_shrine_structure_feature", VaerminaShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> HIRCINE_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("hircine_shrine_structure_feature", HircineShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> MALACATH_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("malacath_shrine_structure_feature", MalacathShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> AZURA_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("azura_shrine_structure_feature", AzuraShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> MERIDIA_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("meridia_shrine_structure_feature", MeridiaShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> PERYITE_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("peryite_shrine_structure_feature", PeryiteShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> BOETHIAH_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("boethiah_shrine_structure_feature", BoethiahShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> MEPHALA_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("mephala_shrine_structure_feature", MephalaShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> NAMIRA_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("namira_shrine_structure_feature", NamiraShrineStructureFeatureFeature::new);
	public static final RegistryObject<Feature<?>> NOCTURNAL_SHRINE_STRUCTURE_FEATURE = REGISTRY.register("nocturnal_shrine_structure_feature", NocturnalShrineStructureFeatureFeature::new);
	/**
	 * The cave dungeon ids put the number after feature, as in cave_dungeon_feature_1, unlike the
	 * divine structures, as in divine_structure_1_feature. Ids for these two groups cannot be
	 * built from one pattern.
	 */
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_1 = REGISTRY.register("cave_dungeon_feature_1", CaveDungeonFeature1Feature::new);
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_2 = REGISTRY.register("cave_dungeon_feature_2", CaveDungeonFeature2Feature::new);
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_3 = REGISTRY.register("cave_dungeon_feature_3", CaveDungeonFeature3Feature::new);
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_4 = REGISTRY.register("cave_dungeon_feature_4", CaveDungeonFeature4Feature::new);
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_5 = REGISTRY.register("cave_dungeon_feature_5", CaveDungeonFeature5Feature::new);
	/**
	 * The three fake variants are registered as ordinary features with their own classes. This
	 * registry treats them no differently from the numbered cave dungeons above.
	 */
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_FAKE_1 = REGISTRY.register("cave_dungeon_feature_fake_1", CaveDungeonFeatureFake1Feature::new);
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_FAKE_2 = REGISTRY.register("cave_dungeon_feature_fake_2", CaveDungeonFeatureFake2Feature::new);
	public static final RegistryObject<Feature<?>> CAVE_DUNGEON_FEATURE_FAKE_3 = REGISTRY.register("cave_dungeon_feature_fake_3", CaveDungeonFeatureFake3Feature::new);
}
