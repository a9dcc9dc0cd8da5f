/*
 * Tests the mod's structure features by placing each one straight into one shared server level,
 * then checking which templates the level recorded in placedTemplates as name@x,y,z entries. place
 * decodes a feature's config from its configured-feature JSON and calls the feature.
 * assertNothingPlaced checks both a false return and an unchanged template count. Spaced features
 * are placed at a chunk their spacing manager selects and then refused one chunk away. Config
 * values a test changes are restored in finally blocks, and the last test checks the worldgen JSON
 * files against the feature registry.
 */
package net.pelrorex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrorex.world.features.BladeTempleSpacingManager;
import com.pelrorex.world.features.CaveDungeonSpacingManager;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.configuration.PelroRexConfigConfiguration;
import net.pelrorex.init.PelroRexModFeatures;
import net.pelrorex.world.dimension.PelroRexModDimensions;
import net.pelrorex.world.features.configurations.StructureFeatureConfiguration;
import standin.Loader;

// The world generation tests work at x = 5000 and beyond (chunk 312 on), apart from the other tests in the shared level.
class WorldGenTest {
	/**
	 * Booted once and shared by every test, so blocks, templates and claimed chunks from one test
	 * remain for the rest; each test keeps to its own coordinates.
	 */
	private static final ServerLevel LEVEL = Loader.boot().server().m_129783_();

	@Test
	void caveDungeonPlacesMainAndLowerTemplateAtItsSelectedChunkOnly() {
		// Cave 0's chunk is searched from z 0, and the origin is that chunk's centre at y 64:
		// chunk (320, 5) would give (5128, 64, 88).
		int[] chunk = caveChunk(0, 0);
		BlockPos origin = new BlockPos(chunk[0] * 16 + 8, 64, chunk[1] * 16 + 8);
		// The same ground is laid beside the origin, so the refusal there can only come from the
		// chunk, not the ground.
		ground(origin, Blocks.f_50440_);
		BlockPos beside = origin.m_7918_(16, 0, 0);
		ground(beside, Blocks.f_50440_);
		// Guards the premise: if the next chunk along x were also selected, the refusal at beside
		// would prove nothing.
		assertFalse(CaveDungeonSpacingManager.isSelectedChunk(LEVEL, chunk[0] + 1, chunk[1], 0));

		assertTrue(place(PelroRexModFeatures.CAVE_DUNGEON_FEATURE_1, origin));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:boethiahshrine_cave@" + at(origin.m_7918_(0, -2, 0))));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:boethiahshrine_cave_below@" + at(origin.m_7918_(-2, -6, -6))));
		assertNothingPlaced(PelroRexModFeatures.CAVE_DUNGEON_FEATURE_1, beside);
	}

	@Test
	void caveDungeonRefusesDisabledStructuresBadGroundAndAClaimedChunk() {
		// Cave 5 is searched in z 64..127, away from the chunks the first test may claim.
		int[] chunk = caveChunk(5, 64);
		BlockPos origin = new BlockPos(chunk[0] * 16 + 8, 64, chunk[1] * 16 + 8);
		ground(origin, Blocks.f_49992_);
		// Overwrites one of the five blocks ground just laid, so the ground check fails and the
		// feature is refused.
		LEVEL.m_7731_(origin.m_7918_(2, -1, 2), Blocks.f_50127_.m_49966_(), 3);
		assertNothingPlaced(PelroRexModFeatures.CAVE_DUNGEON_FEATURE_FAKE_1, origin);
		ground(origin, Blocks.f_49992_);
		// The old value is restored in finally, so a failed assertion cannot leave structures off
		// for the tests that follow.
		boolean enabled = PelroRexConfigConfiguration.STRUCTURESENABLED.get();
		PelroRexConfigConfiguration.STRUCTURESENABLED.set(false);
		try {
			assertNothingPlaced(PelroRexModFeatures.CAVE_DUNGEON_FEATURE_FAKE_1, origin);
		} finally {
			PelroRexConfigConfiguration.STRUCTURESENABLED.set(enabled);
		}
		// Neither refusal claimed the chunk, so it places now, and only once.
		assertTrue(place(PelroRexModFeatures.CAVE_DUNGEON_FEATURE_FAKE_1, origin));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:banditcave1_below@" + at(origin.m_7918_(-2, -6, -6))));
		assertNothingPlaced(PelroRexModFeatures.CAVE_DUNGEON_FEATURE_FAKE_1, origin);
	}

	@Test
	void undergroundShrinePlacesOncePerRegionWhileEnabledInEachLevel() {
		// Chunks 320..327 x 16..23 make one 8 x 8 region.
		assertEquals(0, placeOverRegion(LEVEL, PelroRexConfigConfiguration.UNDERGROUNDSTRUCTURESENABLED, false));
		// Over the region's 64 chunk origins, the setting off gives no shrine and on gives exactly
		// one.
		assertEquals(1, placeOverRegion(LEVEL, PelroRexConfigConfiguration.UNDERGROUNDSTRUCTURESENABLED, true));
		// Another level of the same seed places its own shrine in the same chunk.
		ServerLevel other = LEVEL.m_7654_().m_129880_(PelroRexModDimensions.COLDHARBOUR);
		// Guards the premise that both levels give the same m_7328_, so only the level differs in
		// the count that follows.
		assertEquals(LEVEL.m_7328_(), other.m_7328_());
		assertEquals(1, placeOverRegion(other, PelroRexConfigConfiguration.UNDERGROUNDSTRUCTURESENABLED, true));
	}

	@Test
	void daedraShrineNeedsGroundBesideAndDivineStructureNeedsGrassOrSand() {
		BlockPos shrine = new BlockPos(5100, 70, 5100);
		assertNothingPlaced(PelroRexModFeatures.AZURA_SHRINE_STRUCTURE_FEATURE, shrine);
		LEVEL.m_7731_(shrine.m_7918_(1, 0, 0), Blocks.f_49992_.m_49966_(), 3);
		LEVEL.m_7731_(shrine.m_7918_(0, 0, 1), Blocks.f_49992_.m_49966_(), 3);
		assertTrue(place(PelroRexModFeatures.AZURA_SHRINE_STRUCTURE_FEATURE, shrine));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:azurashrine@" + at(shrine)));

		BlockPos divine = new BlockPos(5120, 70, 5100);
		ground(divine, Blocks.f_49992_);
		assertTrue(place(PelroRexModFeatures.DIVINE_STRUCTURE_1_FEATURE, divine));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:divinestructure1@" + at(divine)));
	}

	@Test
	void snowGateNeedsSnowAroundWhileOtherGatesNeedOnlyEnabledStructures() {
		BlockPos gate = new BlockPos(5140, 70, 5100);
		assertNothingPlaced(PelroRexModFeatures.OBLIVION_GATE_OFF_SNOW_1_FEATURE, gate);
		// Sets the four blocks the snow gate checks for; the refusal just before shows it needs
		// them.
		for (int[] d : new int[][] { { 0, 2 }, { 2, 0 }, { 0, -2 }, { -2, 0 } })
			LEVEL.m_7731_(gate.m_7918_(d[0], 1, d[1]), Blocks.f_50125_.m_49966_(), 3);
		assertTrue(place(PelroRexModFeatures.OBLIVION_GATE_OFF_SNOW_1_FEATURE, gate));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:obliviongateoffsnow1@" + at(gate)));

		BlockPos underwater = new BlockPos(5160, 40, 5100);
		assertTrue(place(PelroRexModFeatures.OBLIVION_GATE_UNDERWATER_1_FEATURE, underwater));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:obliviongateunderwater1@" + at(underwater)));
	}

	@Test
	void bladeTempleKeepsToItsSelectedChunkWhileTheTombsPlaceElsewhereAndSigilKeepPlacesAnywhere() {
		// Scans z 0..255 in each column from chunk x 320, keeping the first chunk the spacing
		// manager selects; x grows until one is found.
		int[] chunk = null;
		for (int cx = 320; chunk == null; cx++)
			for (int cz = 0; cz < 256 && chunk == null; cz++)
				if (BladeTempleSpacingManager.isSelectedChunk(LEVEL, cx, cz))
					chunk = new int[] { cx, cz };
		// The chunk's corner at y 60: chunk (321, 7) gives (5136, 60, 112).
		BlockPos origin = new BlockPos(chunk[0] * 16, 60, chunk[1] * 16);
		BlockPos beside = origin.m_7918_(16, 0, 0);
		assertTrue(place(PelroRexModFeatures.BLADE_TEMPLE, origin));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:bladetemple@" + at(origin)));
		assertNothingPlaced(PelroRexModFeatures.BLADE_TEMPLE, beside);
		// The tombs have no spacing of their own: their placed features' rarity spaces them.
		assertTrue(place(PelroRexModFeatures.BLADES_TOMB_2, beside));
		assertTrue(place(PelroRexModFeatures.BLADES_TOMB_3, beside.m_7918_(0, 0, 16)));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:bladestomb2@" + at(beside)));

		BlockPos keep = new BlockPos(5180, 90, 5100);
		assertTrue(place(PelroRexModFeatures.SIGIL_KEEP_STRUCTURE_FEATURE, keep));
		assertTrue(LEVEL.placedTemplates.contains("more_divines:sigilkeep@" + at(keep)));
	}

	@Test
	void everyFeatureIsPlacedByABiomeModifierWithARarityUnlessItSpacesItselfAndTheSigilKeepOnlyInTheDeadlands() throws Exception {
		Map<String, String> biomesByFeature = new HashMap<>();
		// Lists the folder through a File made from the resource URI, so the resources must be
		// plain files on disk, not entries in a jar.
		for (File file : new File(WorldGenTest.class.getResource("/data/more_divines/forge/biome_modifier").toURI()).listFiles()) {
			JsonObject modifier = JsonParser.parseReader(new FileReader(file)).getAsJsonObject();
			assertEquals("forge:add_features", modifier.get("type").getAsString(), file.getName());
			for (JsonElement id : modifier.getAsJsonArray("features")) {
				// Follows each placed feature to its configured feature and takes that file's
				// type, the id compared below with the registry.
				JsonObject placed = data("worldgen/placed_feature", id.getAsString());
				String feature = data("worldgen/configured_feature", placed.get("feature").getAsString()).get("type").getAsString();
				// A feature named by two modifiers keeps the biomes of whichever file listFiles
				// gave last.
				biomesByFeature.put(feature, modifier.get("biomes").getAsString());
				// Self-spaced features must lack a rarity_filter and all others need one:
				// more_divines:blade_temple matches this pattern, more_divines:blades_tomb_2 does
				// not.
				boolean spacedByItsCode = feature.matches(".*:(cave_dungeon.*|blade_temple|(mephala|namira|nocturnal)_shrine.*|molag_bal_dungeon.*)");
				assertEquals(!spacedByItsCode, placed.toString().contains("minecraft:rarity_filter"), feature);
			}
		}
		for (RegistryObject<Feature<?>> feature : PelroRexModFeatures.REGISTRY.getEntries())
			assertTrue(biomesByFeature.containsKey(feature.getId().toString()), feature.getId().toString());
		// The sigil keep goes only to the deadlands biome, which the deadlands dimension's biome
		// source names and which has a biome file.
		assertEquals("more_divines:deadlands", biomesByFeature.get("more_divines:sigil_keep_structure_feature"));
		JsonObject deadlands = data("dimension", "more_divines:deadlands").getAsJsonObject("generator");
		assertEquals("more_divines:deadlands", deadlands.getAsJsonObject("biome_source").get("biome").getAsString());
		assertNotNull(data("worldgen/biome", "more_divines:deadlands"));
	}

	/** Reads the file that the game loads for this id from data/<namespace>/<kind>/<path>.json. */
	private static JsonObject data(String kind, String id) {
		// An id without a colon gives one part and fails at parts[1]; more_divines:deadlands with
		// kind dimension reads /data/more_divines/dimension/deadlands.json.
		String[] parts = id.split(":");
		InputStream in = WorldGenTest.class.getResourceAsStream("/data/" + parts[0] + "/" + kind + "/" + parts[1] + ".json");
		assertNotNull(in, kind + " " + id);
		return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}

	private static int placeOverRegion(ServerLevel level, ForgeConfigSpec.ConfigValue<Boolean> setting, boolean value) {
		boolean before = setting.get();
		setting.set(value);
		int placed = 0;
		try {
			// Tries the shrine once per chunk of the region, at its corner and y 30: chunk (320,
			// 16) gives (5120, 30, 256).
			for (int cx = 320; cx < 328; cx++)
				for (int cz = 16; cz < 24; cz++)
					if (place(PelroRexModFeatures.MEPHALA_SHRINE_STRUCTURE_FEATURE, level, new BlockPos(cx * 16, 30, cz * 16)))
						placed++;
		} finally {
			setting.set(before);
		}
		return placed;
	}

	/** The first chunk from x = 5120 and the given chunk z on that the spacing manager selects for the cave. */
	private static int[] caveChunk(int caveIndex, int fromChunkZ) {
		// Scans 64 chunks of z in each column, then the next x; x has no upper bound, so the
		// search runs until a chunk is selected.
		for (int cx = 320;; cx++)
			for (int cz = fromChunkZ; cz < fromChunkZ + 64; cz++)
				if (CaveDungeonSpacingManager.isSelectedChunk(LEVEL, cx, cz, caveIndex))
					return new int[] { cx, cz };
	}

	/** Lays the block under the centre and the four corners two blocks out. */
	private static void ground(BlockPos origin, Block block) {
		for (int[] d : new int[][] { { 0, 0 }, { 2, 2 }, { -2, 2 }, { 2, -2 }, { -2, -2 } })
			LEVEL.m_7731_(origin.m_7918_(d[0], -1, d[1]), block.m_49966_(), 3);
	}

	private static void assertNothingPlaced(RegistryObject<Feature<?>> feature, BlockPos origin) {
		// Both conditions must hold, so a feature that records a template yet returns false still
		// fails.
		int before = LEVEL.placedTemplates.size();
		assertFalse(place(feature, origin));
		assertEquals(before, LEVEL.placedTemplates.size());
	}

	private static boolean place(RegistryObject<Feature<?>> feature, BlockPos origin) {
		return place(feature, LEVEL, origin);
	}

	/** Places the feature with its configured-feature JSON in the level, as world generation would. */
	@SuppressWarnings("unchecked")
	private static boolean place(RegistryObject<Feature<?>> feature, ServerLevel level, BlockPos origin) {
		// Each feature tested needs a configured-feature file named after its id, and each is
		// decoded as a StructureFeatureConfiguration.
		String file = "/data/more_divines/worldgen/configured_feature/" + feature.getId().m_135815_() + ".json";
		StructureFeatureConfiguration config = StructureFeatureConfiguration.CODEC
				.decode(JsonParser.parseReader(new InputStreamReader(WorldGenTest.class.getResourceAsStream(file))).getAsJsonObject().get("config"));
		// The chunk generator is passed as null, so only features that never use it can be placed
		// this way.
		return ((Feature<StructureFeatureConfiguration>) feature.get()).place(config, level, null, RandomSource.m_216335_(origin.hashCode()), origin);
	}

	private static String at(BlockPos pos) {
		return pos.m_123341_() + "," + pos.m_123342_() + "," + pos.m_123343_();
	}
}
