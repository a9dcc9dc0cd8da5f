/*
 * Checks the mod's dimension behaviour on one booted server: Deadlands portal entry with its
 * overlay flag, greeting and gate, repeat entry, the sigil stone's return, Coldharbour arrival,
 * portal and sigil particles, the development keep block and the shrine choice screen. Tests share
 * the levels and world variables, so each works at its own x near 4000.
 */
package net.pelrorex;

import static net.pelrorex.TestPlayers.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.pelrorex.client.gui.CvDecideGUIScreen;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;
import net.pelrorex.procedures.PortalOverlay4Procedure;
import net.pelrorex.world.dimension.PelroRexModDimensions;
import net.pelrorex.world.inventory.CvDecideGUIMenu;
import standin.Actions;
import standin.Loader;

class DimensionTest {
	static MinecraftServer server;
	static ServerLevel overworld;

	@BeforeAll
	static void boot() {
		server = Loader.boot().server();
		overworld = server.m_129783_();
	}

	/**
	 * Joins a Traveller player and puts it at the given coordinates, inside the calling test's own
	 * x range.
	 */
	static ServerPlayer freshPlayer(ServerLevel level, double x, double y, double z) {
		ServerPlayer player = TestPlayers.join(level, "Traveller");
		player.m_6021_(x, y, z);
		return player;
	}

	/**
	 * Matches the whole text of a received message against key, so a message with anything beyond
	 * the key does not count.
	 */
	static boolean said(ServerPlayer player, String key) {
		return player.messages.stream().map(Component::getString).anyMatch(key::equals);
	}

	/**
	 * Counts placed template entries, written as name@x,y,z, for the gate template at any position
	 * in the level.
	 */
	static long gates(ServerLevel level) {
		return level.placedTemplates.stream().filter(t -> t.startsWith("more_divines:obliviongateoff@")).count();
	}

	/** Stands the player in a portal block at x until the portal takes it away. */
	static void walkThroughPortal(ServerPlayer player, int x) {
		// Setting the block again is harmless when the test already placed it; then up to 25 ticks
		// run, stopping once the player leaves the overworld, so a portal that never fires leaves
		// the caller's dimension assertion to fail.
		overworld.m_7731_(new BlockPos(x, 64, 0), PelroRexModBlocks.DEADLANDS_PORTAL.get().m_49966_(), 3);
		for (int i = 0; i < 25 && player.m_9236_() == overworld; i++)
			server.tick();
	}

	@Test
	void portalShowsOverlaySavesReturnAndTakesPlayerToDeadlands() {
		ServerPlayer player = freshPlayer(overworld, 4000.5, 64, 0.5);
		overworld.m_7731_(new BlockPos(4000, 64, 0), PelroRexModBlocks.DEADLANDS_PORTAL.get().m_49966_(), 3);
		server.tick();
		assertTrue(vars(player).PortalScreen);
		assertTrue(PortalOverlay4Procedure.execute(player));
		walkThroughPortal(player, 4000);
		ServerLevel deadlands = server.m_129880_(PelroRexModDimensions.DEADLANDS);
		assertSame(deadlands, player.m_9236_());
		assertFalse(vars(player).PortalScreen);
		assertEquals(69, player.m_20186_());
		assertTrue(said(player, "mehrunesdagon.chat.hello"));
		assertTrue(said(player, "message.portal_closed"));
		// The gate entry 4005, 59, 5 lies +5, -5, +5 from the entry block 4000, 64, 0, while the
		// player arrives at y 69.
		assertTrue(deadlands.placedTemplates.contains("more_divines:obliviongateoff@4005,59,5"));
		// The overworld return point, here x 4000.5, is kept in the world variables for the way
		// back.
		assertEquals(4000.5, PelroRexModVariables.WorldVariables.get(overworld).PlayerLocationX);
	}

	@Test
	void portalOverlayFallsWhenPlayerStepsOut() {
		ServerPlayer player = freshPlayer(overworld, 4060.5, 64, 0.5);
		overworld.m_7731_(new BlockPos(4060, 64, 0), PelroRexModBlocks.DEADLANDS_PORTAL.get().m_49966_(), 3);
		server.tick();
		assertTrue(vars(player).PortalScreen);
		// Moving to x 4062.5 takes the player out of the portal block at 4060.
		player.m_6021_(4062.5, 64, 0.5);
		server.tick();
		assertFalse(vars(player).PortalScreen);
		assertEquals(0, player.getPersistentData().m_128459_("Frame"));
	}

	@Test
	void secondEntryAfterSigilStonePlacesNoGateAndWarns() {
		ServerPlayer player = freshPlayer(overworld, 4070.5, 64, 0.5);
		ServerLevel deadlands = server.m_129880_(PelroRexModDimensions.DEADLANDS);
		// Marking the player as having been in the Deadlands and granting every remaining
		// criterion of the sigil stone advancement sets up a repeat visit.
		vars(player).BeenInDeadlands = true;
		Advancement adv = server.m_129889_().m_136041_(new ResourceLocation("more_divines:sigil_stone_adv"));
		for (String criterion : player.m_8960_().m_135996_(adv).m_8219_())
			player.m_8960_().m_135988_(adv, criterion);
		// Comparing counts taken just before and after the trip tolerates gates that earlier tests
		// placed in the Deadlands.
		long before = gates(deadlands);
		player.m_8999_(deadlands, 4070.5, 64, 0.5, 0, 0);
		assertEquals(before, gates(deadlands));
		assertTrue(said(player, "mehrunesdagon.chat.again"));
		assertFalse(said(player, "mehrunesdagon.chat.hello"));
	}

	@Test
	void sigilStoneGivesStoneAndBringsPlayerBack() {
		ServerPlayer player = freshPlayer(overworld, 4010.5, 64, 0.5);
		walkThroughPortal(player, 4010);
		ServerLevel deadlands = server.m_129880_(PelroRexModDimensions.DEADLANDS);
		assertSame(deadlands, player.m_9236_());
		BlockPos stone = new BlockPos(4010, 80, 20);
		deadlands.m_7731_(stone, PelroRexModBlocks.SIGIL_STONE_BLOCK.get().m_49966_(), 3);
		Actions.rightClickBlock(player, stone, InteractionHand.MAIN_HAND);
		assertTrue(player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.SIGIL_STONE_ON.get())));
		assertTrue(deadlands.m_8055_(stone).m_60795_());
		// Sixty ticks give the return time to happen; the player must come back to the saved
		// 4010.5, 64.
		for (int i = 0; i < 60; i++)
			server.tick();
		assertSame(overworld, player.m_9236_());
		assertEquals(4010.5, player.m_20185_());
		assertEquals(64, player.m_20186_());
		// A further tick must not move the player again, showing the return runs once and clears
		// WentDimension.
		server.tick();
		assertEquals(4010.5, player.m_20185_());
		assertFalse(vars(player).WentDimension, "the return is done once");
		assertTrue(said(player, "mehrunesdagon.chat.escape"));
		assertTrue(player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.SIGIL_STONE_OFF.get())));
		assertFalse(player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.SIGIL_STONE_ON.get())));
	}

	@Test
	void coldharbourLiftsPlayerAndSaysGoodbye() {
		ServerPlayer player = freshPlayer(overworld, 4020.5, 64, 0.5);
		// Arriving at y 64 in Coldharbour must lift the player to 150.
		player.m_8999_(server.m_129880_(PelroRexModDimensions.COLDHARBOUR), 4020.5, 64, 0.5, 0, 0);
		assertEquals(150, player.m_20186_());
		assertTrue(player.m_21220_().stream().anyMatch(e -> e.m_19544_() == MobEffects.f_19606_));
		assertTrue(PelroRexModVariables.MapVariables.get(overworld).MolagBalSpawned);
		player.m_8999_(overworld, 4020.5, 64, 0.5, 0, 0);
		assertTrue(said(player, "molagbal.chat.escape_coldharbour"));
	}

	@Test
	void portalAndSigilStoneDrawTheirParticles() {
		// Runs on the client level; the particle engine's list is counted before and after each
		// display call.
		Level client = Minecraft.m_91087_().f_91073_;
		var particles = Minecraft.m_91087_().particleEngine.particles;
		BlockPos portal = new BlockPos(4030, 64, 0);
		client.m_7731_(portal, PelroRexModBlocks.DEADLANDS_PORTAL.get().m_49966_(), 3);
		int before = particles.size();
		PelroRexModBlocks.DEADLANDS_PORTAL.get().m_214162_(client.m_8055_(portal), client, portal, RandomSource.m_216327_());
		assertTrue(particles.size() > before);
		before = particles.size();
		BlockPos stone = new BlockPos(4032, 64, 0);
		Block sigil = PelroRexModBlocks.SIGIL_STONE_BLOCK.get();
		// The sigil stone is never placed at 4032, 64, 0; its display call is driven with the
		// default state alone and must add exactly 112 particles.
		sigil.m_214162_(sigil.m_49966_(), client, stone, RandomSource.m_216327_());
		assertEquals(before + 112, particles.size());
	}

	@Test
	void devSigilKeepBuildsTheKeep() {
		BlockPos pos = new BlockPos(4040, 64, 0);
		// One tick after placement the development block must be gone and the keep built from two
		// templates: part one at the block itself and the head piece at 4070, 124, 0, that is 30
		// along x and 60 up.
		overworld.m_7731_(pos, PelroRexModBlocks.DEV_SIGIL_KEEP.get().m_49966_(), 3);
		server.tick();
		assertSame(Blocks.f_50016_, overworld.m_8055_(pos).m_60734_());
		assertTrue(overworld.placedTemplates.contains("more_divines:sigilkeeppartone@4040,64,0"));
		assertTrue(overworld.placedTemplates.contains("more_divines:sigilkeepheadleftpick@4070,124,0"));
	}

	@Test
	void choiceScreenButtonsKeepAxeOrTradeItForMasque() {
		ServerPlayer player = Loader.boot().player();
		BlockPos shrine = new BlockPos(4050, 64, 0);
		overworld.m_7731_(shrine, PelroRexModBlocks.CV_SHRINE.get().m_49966_(), 3);
		player.m_150109_().m_36054_(new ItemStack(PelroRexModItems.RUEFUL_AXE.get()));
		vars(player).KilledBarabas = true;
		Advancement adv = server.m_129889_().m_136041_(new ResourceLocation("more_divines:cv_champion_adv"));
		try {
			// Round 0 presses the first button, which must keep the axe, so round 1 still has an
			// axe to trade for the mask; swapping the order would leave nothing to trade.
			for (int button = 0; button < 2; button++) {
				// Every completed criterion of the champion advancement is revoked before each
				// right-click, so each round starts from an unfinished advancement.
				for (String criterion : player.m_8960_().m_135996_(adv).m_8214_())
					player.m_8960_().m_135998_(adv, criterion);
				Actions.rightClickBlock(player, shrine, InteractionHand.MAIN_HAND);
				assertEquals(4050, assertInstanceOf(CvDecideGUIMenu.class, player.f_36096_).x);
				CvDecideGUIScreen screen = assertInstanceOf(CvDecideGUIScreen.class, Minecraft.m_91087_().screen);
				((Button) screen.renderables.get(button)).onPress();
				assertSame(player.f_36095_, player.f_36096_);
				assertEquals(button == 0, player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.RUEFUL_AXE.get())));
			}
			assertTrue(player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.CLAVICUS_VILE_MASK_HELMET.get())));
		} finally {
			// Restores the flag, revokes the advancement again and removes any mask or axe stacks,
			// even after a failed assertion.
			vars(player).KilledBarabas = false;
			for (String criterion : player.m_8960_().m_135996_(adv).m_8214_())
				player.m_8960_().m_135998_(adv, criterion);
			player.m_150109_().m_36022_(s -> s.m_41720_() == PelroRexModItems.CLAVICUS_VILE_MASK_HELMET.get() || s.m_41720_() == PelroRexModItems.RUEFUL_AXE.get(), -1,
					player.f_36095_.m_39730_());
		}
	}
}
