/*
 * Tests the quest and world variables against one game that is booted once for the whole class. It
 * covers the debug command, syncing to the client on demand, on joining and on a change of
 * dimension, survival across leaving and death, the delayed server work queue, and the config
 * switch for structure conditions. Because GAME is shared, a test that changes a config value or
 * GAME.player()'s dimension puts it back in a finally block.
 */
package net.pelrorex;

import static net.pelrorex.TestPlayers.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.block.Blocks;
import net.pelrorex.configuration.PelroRexConfigConfiguration;
import net.pelrorex.network.PelroRexModVariables;
import net.pelrorex.procedures.DivineStructure1FeatureAdditionalGenerationConditionProcedure;
import standin.Game;
import standin.Loader;

class QuestVariablesTest {
	/**
	 * Booted when the class loads; every test uses this same server and its GAME.player().
	 */
	private static final Game GAME = Loader.boot();

	/**
	 * Joins a player named Tester plus the level, so 4 gives Tester4. permissionLevel is set
	 * directly, so commands can be run with or without enough rights.
	 */
	private static ServerPlayer newPlayer(int permissionLevel) {
		ServerPlayer player = TestPlayers.join(GAME.server().m_129783_(), "Tester" + permissionLevel);
		player.permissionLevel = permissionLevel;
		return player;
	}

	/**
	 * Reads the newest message. The player must have been sent at least one, since an empty list
	 * gives index -1.
	 */
	private static String lastMessage(ServerPlayer player) {
		return player.messages.get(player.messages.size() - 1).getString();
	}

	@Test
	void debugCommandResetsTheNamedVariablesAndAnswersUnknownWords() {
		ServerPlayer player = newPlayer(4);
		vars(player).AzuraQuestStage = 2;
		GAME.server().m_129892_().performPrefixedCommand(player.m_20203_(), "more_divines " + player.m_7755_().getString() + " debug azura");
		assertEquals("Azura variables have been reset", lastMessage(player));
		assertEquals(0, vars(player).AzuraQuestStage);

		GAME.server().m_129892_().performPrefixedCommand(player.m_20203_(), "more_divines @s debug nonsense");
		assertTrue(lastMessage(player).startsWith("Unknown debug variable"));

		// At permission level 0 the same command leaves the stage at 2, so the reset needs more
		// than level 0.
		ServerPlayer guest = newPlayer(0);
		vars(guest).AzuraQuestStage = 2;
		GAME.server().m_129892_().performPrefixedCommand(guest.m_20203_(), "more_divines @s debug azura");
		assertEquals(2, vars(guest).AzuraQuestStage);
	}

	@Test
	void playerVariablesReachTheClientCopyThroughTheChannel() {
		ServerPlayer player = GAME.player();
		vars(player).HircineKills = 3;
		// The value reaches the client copy through syncPlayerVariables and is read back via
		// Minecraft.m_91087_().f_91074_.
		vars(player).syncPlayerVariables(player);
		assertEquals(3, vars(Minecraft.m_91087_().f_91074_).HircineKills);
	}

	@Test
	void registeredPlayerVariablesOutlastLeavingAndReachTheClientOnJoining() {
		assertTrue(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		ServerLevel level = GAME.server().m_129783_();
		PlayerList players = GAME.server().m_6846_();
		ServerPlayer player = TestPlayers.join(level, "Returning");
		vars(player).AzuraQuestStage = 1;
		vars(player).HircineKills = 3;
		players.remove(player);
		// After remove and add, a new ServerPlayer built with the same m_36316_ value must carry
		// both values again.
		ServerPlayer back = new ServerPlayer(GAME.server(), level, player.m_36316_());
		players.add(back);
		assertEquals(1, vars(back).AzuraQuestStage);
		assertEquals(3, vars(back).HircineKills);

		ServerPlayer client = GAME.player();
		vars(client).AzuraQuestStage = 1;
		vars(client).HircineKills = 3;
		players.remove(client);
		// The client copy is reloaded from an empty tag between leaving and joining, so the
		// asserts after add read the client copy as it stands after joining.
		vars(Minecraft.m_91087_().f_91074_).readNBT(new CompoundTag());
		players.add(client);
		assertEquals(1, vars(Minecraft.m_91087_().f_91074_).AzuraQuestStage);
		assertEquals(3, vars(Minecraft.m_91087_().f_91074_).HircineKills);
	}

	@Test
	void playerVariablesOutlastDeathInTheRespawnedPlayer() {
		ServerPlayer player = TestPlayers.join(GAME.server().m_129783_(), "Mortal");
		vars(player).AzuraQuestStage = 1;
		vars(player).HircineKills = 3;
		// m_6667_ is given a DamageSource built from the built-in registry. respawn must then
		// return a different ServerPlayer that still carries both values.
		player.m_6667_(new DamageSource(RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_)));
		ServerPlayer respawned = GAME.server().m_6846_().respawn(player);
		assertNotSame(player, respawned);
		assertEquals(1, vars(respawned).AzuraQuestStage);
		assertEquals(3, vars(respawned).HircineKills);
	}

	@Test
	void changingDimensionSendsTheNewLevelsVariablesToTheClient() {
		ServerPlayer player = GAME.player();
		ServerLevel overworld = GAME.server().m_129783_();
		ServerLevel nether = GAME.server().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether")));
		PelroRexModVariables.WorldVariables.get(nether).PlayerLocationX = -8;
		// The client's world copy starts at 100, which differs from the nether's -8, so reading -8
		// afterwards shows the nether's variables were sent on the change.
		PelroRexModVariables.WorldVariables.get(Minecraft.m_91087_().f_91073_).PlayerLocationX = 100;
		player.m_8999_(nether, 0, 64, 0, 0, 0);
		try {
			assertEquals(-8, PelroRexModVariables.WorldVariables.get(Minecraft.m_91087_().f_91073_).PlayerLocationX);
		} finally {
			// The player is moved back to the overworld level even on failure, because later tests
			// share GAME.player().
			player.m_8999_(overworld, 0, 64, 0, 0, 0);
		}
	}

	@Test
	void queuedWorkRunsAfterItsTicksAndNestedWorkAfterItsOwn() {
		List<String> ran = new ArrayList<>();
		// Trace: the outer task is queued with 3 and runs on the third tick. The inner task is
		// queued during that tick with 2 and runs on the fifth (3 + 2), not the fourth.
		PelroRexMod.queueServerWork(3, () -> {
			ran.add("first");
			PelroRexMod.queueServerWork(2, () -> ran.add("second"));
		});
		GAME.server().tick();
		GAME.server().tick();
		assertEquals(List.of(), ran);
		GAME.server().tick();
		assertEquals(List.of("first"), ran);
		GAME.server().tick();
		assertEquals(List.of("first"), ran);
		GAME.server().tick();
		assertEquals(List.of("first", "second"), ran);
	}

	@Test
	void configFileSwitchesStructureConditionsOff(@TempDir Path dir) throws Exception {
		ServerLevel level = GAME.server().m_129783_();
		// Places five blocks at y 63 around x 6000, z 0: the centre and the four diagonal corners
		// two blocks out, under the point at y 64 that the condition is asked about.
		for (int[] d : new int[][]{{0, 0}, {2, 2}, {-2, 2}, {2, -2}, {-2, -2}})
			level.m_7731_(new BlockPos(6000 + d[0], 63, d[1]), Blocks.f_50440_.m_49966_(), 3);
		assertTrue(DivineStructure1FeatureAdditionalGenerationConditionProcedure.execute(level, 6000, 64, 0));

		Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("more_divines-common.toml"),
				"[\"Overworld Structures Spawning\"]\n\"Overworld Structures\" = false\n");
		Loader.loadConfigs(dir);
		try {
			assertFalse(DivineStructure1FeatureAdditionalGenerationConditionProcedure.execute(level, 6000, 64, 0));
		} finally {
			// STRUCTURESENABLED is restored even on failure, because config values stay set for
			// later tests.
			PelroRexConfigConfiguration.STRUCTURESENABLED.set(true);
		}
	}
}
