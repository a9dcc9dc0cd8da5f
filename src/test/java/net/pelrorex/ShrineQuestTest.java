/*
 * Plays through each shrine quest on one booted server. It places blocks, right-clicks them, gives
 * items, kills mobs and ticks the server, then asserts quest stages, inventory counts, chat keys
 * and advancements. The place and spawn helpers share nextX, so each block and mob they create
 * gets its own x column; quest progress therefore has to live in the player's or the map's
 * variables, not in a reused block. Champions are made by tagging a spawned mob's persistent data
 * with the keys the quest code reads. A config switch that a test changes is set back in a finally
 * block, because the server and its settings persist across tests.
 */
package net.pelrorex;

import static net.pelrorex.TestPlayers.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.pelrorex.configuration.PelroRexConfigConfiguration;
import net.pelrorex.entity.DarkElfEntity;
import net.pelrorex.world.inventory.CvDecideGUIMenu;
import net.pelrorex.entity.HumanEntity;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.init.PelroRexModMobEffects;
import net.pelrorex.network.PelroRexModVariables;
import standin.Actions;
import standin.Loader;
import top.theillusivec4.curios.common.CuriosInventory;

class ShrineQuestTest {
	/**
	 * Set once in boot and shared by every test in the class.
	 */
	static MinecraftServer server;
	static ServerLevel level;
	/**
	 * The next free x. place uses z 0 and spawn uses z 8, both at y 64, so a first place call
	 * lands at (1000, 64, 0) and a spawn after it at (1001, 64, 8). It is only ever incremented,
	 * never reset between tests.
	 */
	static int nextX = 1000;

	@BeforeAll
	static void boot() {
		server = Loader.boot().server();
		level = server.m_129783_();
	}

	/**
	 * Joins a player named Pilgrim; every call uses that same name.
	 */
	static ServerPlayer player() {
		return TestPlayers.join(level, "Pilgrim");
	}

	static BlockPos place(Block block) {
		BlockPos pos = new BlockPos(nextX++, 64, 0);
		level.m_7731_(pos, block.m_49966_(), 3);
		return pos;
	}

	/**
	 * Each click places a fresh block and right-clicks it with the main hand, so two clicks on
	 * "the same" shrine hit two different blocks.
	 */
	static void click(ServerPlayer player, Block block) {
		Actions.rightClickBlock(player, place(block), InteractionHand.MAIN_HAND);
	}

	static void give(ServerPlayer player, Item item, int count) {
		player.m_150109_().m_36054_(new ItemStack(item, count));
	}

	/**
	 * Sums stack sizes over every inventory slot that holds the item, so split stacks add up:
	 * stacks of 2 and 1 count as 3.
	 */
	static int count(ServerPlayer player, Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_150930_(item))
				n += player.m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	/**
	 * Looks up more_divines:<id> in the server's advancement list and returns m_8193_ of the
	 * player's progress on it.
	 */
	static boolean done(ServerPlayer player, String id) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("more_divines", id))).m_8193_();
	}

	/**
	 * Matches substrings across every message the player has been sent, not just the latest. A key
	 * such as clavicusvile.chat.quest therefore also matches a message that contains
	 * clavicusvile.chat.quest_2.
	 */
	static boolean said(ServerPlayer player, String key) {
		return player.messages.stream().map(Component::getString).anyMatch(s -> s.contains(key));
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	/**
	 * The source has damage type minecraft:player_attack, names killer and is passed with 10000 as
	 * the amount, so quest code that looks at the attacker sees killer.
	 */
	static void kill(LivingEntity victim, ServerPlayer killer) {
		victim.m_6469_(new DamageSource(RegistryAccess.BUILTIN.m_175515_(Registries.DAMAGE_TYPE)
				.m_246971_(ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", "player_attack"))), killer), 10000f);
	}

	static <T extends Entity> T spawn(EntityType<T> type) {
		return type.m_262496_(level, new BlockPos(nextX++, 64, 8), MobSpawnType.MOB_SUMMONED);
	}

	/**
	 * Tags a spawned mob as a quest champion: against holds the player's m_20149_ string,
	 * DaedricQuest holds the quest name, and DaedricChampion is true.
	 */
	static <T extends Entity> T champion(EntityType<T> type, ServerPlayer against, String quest) {
		T mob = spawn(type);
		mob.getPersistentData().m_128359_("against", against.m_20149_());
		mob.getPersistentData().m_128359_("DaedricQuest", quest);
		mob.getPersistentData().m_128379_("DaedricChampion", true);
		return mob;
	}

	@Test
	void azuraShrineStartsTheQuestThenTradesTheBrokenStar() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.AZURA_SHRINE.get());
		assertTrue(said(player, "azura.chat.quest"));
		assertEquals(1, vars(player).AzuraQuestStage);
		assertTrue(vars(player).SearchAzuraStar);
		// Stage 2 is set by hand instead of being reached in play, so the trade step is tested on
		// its own.
		vars(player).AzuraQuestStage = 2;
		click(player, PelroRexModBlocks.AZURA_SHRINE.get());
		assertEquals(2, vars(player).AzuraQuestStage, "no broken star in hand: only the progress line");
		give(player, PelroRexModItems.AZURA_BROKEN_STAR.get(), 1);
		// With the broken star in the inventory, this click swaps it for the star, ends the search
		// and finishes at stage 3.
		click(player, PelroRexModBlocks.AZURA_SHRINE.get());
		assertEquals(0, count(player, PelroRexModItems.AZURA_BROKEN_STAR.get()));
		assertEquals(1, count(player, PelroRexModItems.AZURA_STAR.get()));
		assertEquals(3, vars(player).AzuraQuestStage);
		assertFalse(vars(player).SearchAzuraStar);
		assertTrue(done(player, "azura_champion_adv"));
		assertTrue(said(player, "azura.chat.reward"));
	}

	@Test
	void shrinesDoNothingWhileQuestsAreDisabled() {
		ServerPlayer player = player();
		// Restored in finally before the asserts run, so a failure cannot leave quests switched
		// off for later tests.
		PelroRexConfigConfiguration.QUESTENABLED.set(false);
		try {
			click(player, PelroRexModBlocks.AZURA_SHRINE.get());
			click(player, PelroRexModBlocks.BOETHIAH_SHRINE.get());
		} finally {
			PelroRexConfigConfiguration.QUESTENABLED.set(true);
		}
		assertEquals(0, vars(player).AzuraQuestStage);
		assertEquals(0, vars(player).BoethiahQuestStage);
		// An empty message list shows the shrines stayed silent, not only that no stage moved.
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void brokenStarInTheInventoryMovesAzuraToStage2() {
		ServerPlayer player = player();
		vars(player).AzuraQuestStage = 1;
		give(player, PelroRexModItems.AZURA_BROKEN_STAR.get(), 1);
		// One m_8119_ call is enough for the inventory check to move stage 1 to 2; no click is
		// involved.
		player.m_8119_();
		assertEquals(2, vars(player).AzuraQuestStage);
	}

	@Test
	void boethiahBookSummonsAChampionWhoseDeathGivesGoldbrand() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.BOETHIAH_SHRINE.get());
		assertEquals(1, vars(player).BoethiahQuestStage);
		assertEquals(1, count(player, PelroRexModItems.BOETHIAH_BOOK.get()));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.BOETHIAH_BOOK.get()));
		player.m_150109_().m_6836_(1, ItemStack.f_41583_);
		// Using the held book spends it and brings a DarkElfEntity champion tagged against this
		// player.
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertTrue(player.m_21205_().m_41619_(), "the book is used up");
		// The champion is picked within 4 of the player's m_20191_ box by its against tag, so
		// other dark elves are ignored; get(0) throws if none matched.
		DarkElfEntity champion = level.m_6443_(DarkElfEntity.class, player.m_20191_().m_82400_(4), e -> player.m_20149_().equals(e.getPersistentData().m_128461_("against"))).get(0);
		assertEquals("boethiah", champion.getPersistentData().m_128461_("DaedricQuest"));
		// The champion's m_5448_ must be the player who used the book.
		assertEquals(player, champion.m_5448_());
		kill(champion, player);
		assertEquals(2, vars(player).BoethiahQuestStage);
		assertEquals(1, count(player, PelroRexModItems.GOLDBRAND_SWORD.get()));
		assertTrue(done(player, "boethiah_champion_adv"));
	}

	@Test
	void aChampionKilledBySomeoneElseGivesNothing() {
		ServerPlayer player = player(), other = player();
		// The champion is tagged against player but killed by other, and neither of them earns the
		// Mephala advancement from it.
		kill(champion(PelroRexModEntities.DARK_ELF.get(), player, "mephala"), other);
		assertFalse(done(other, "mephala_champion_adv"));
		assertFalse(done(player, "mephala_champion_adv"));
	}

	// Nothing in the mod spawns Mephala's champion, so the test makes one.
	@Test
	void mephalaShrineOnlyGivesTheQuest() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.MEPHALA_SHRINE.get());
		assertTrue(said(player, "mephala.chat.quest"));
		assertEquals(1, vars(player).MephalaQuestStage);
		// The champion is built with the champion helper for quest mephala. Killing it as the
		// named player moves stage 1 to 2 and gives the Ebony Blade.
		kill(champion(PelroRexModEntities.DARK_ELF.get(), player, "mephala"), player);
		assertEquals(2, vars(player).MephalaQuestStage);
		assertEquals(1, count(player, PelroRexModItems.EBONY_BLADE.get()));
	}

	@Test
	void clavicusVileSendsForTheAxeThenForBarabas() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.CV_SHRINE.get());
		assertTrue(said(player, "clavicusvile.chat.hello"));
		// The 81 ticks cover the delayed who and quest lines that follow hello.
		ticks(81);
		assertTrue(said(player, "clavicusvile.chat.who"));
		assertTrue(said(player, "clavicusvile.chat.quest"));
		assertTrue(vars(player).SearchAxe);
		give(player, PelroRexModItems.RUEFUL_AXE.get(), 1);
		// With the Rueful Axe in the inventory, this click answers quest_2 and sets BarabasSpawn
		// in the level's map variables.
		click(player, PelroRexModBlocks.CV_SHRINE.get());
		assertTrue(said(player, "clavicusvile.chat.quest_2"));
		assertTrue(PelroRexModVariables.MapVariables.get(level).BarabasSpawn);
		vars(player).KilledBarabas = true; // nothing in the mod sets it true
		// With KilledBarabas true, this click gives the reward, leaves a CvDecideGUIMenu as the
		// player's f_36096_ and clears BarabasSpawn.
		click(player, PelroRexModBlocks.CV_SHRINE.get());
		assertTrue(said(player, "clavicusvile.chat.reward"));
		assertTrue(done(player, "cv_champion_adv"));
		assertTrue(player.f_36096_ instanceof CvDecideGUIMenu);
		assertFalse(PelroRexModVariables.MapVariables.get(level).BarabasSpawn);
	}

	@Test
	void hircineShrineBindsTheCursedRingThenSwapsIt() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.HIRCINE_SHRINE.get());
		assertEquals(1, vars(player).HircineQuestStage);
		// The cursed ring is placed in slot 0 of the Curios ring_slot handler, not in the normal
		// inventory.
		ItemStack ring = CuriosInventory.of(player).getStacksHandler("ring_slot").orElse(null).getStacks().getStackInSlot(0);
		assertTrue(ring.m_150930_(PelroRexModItems.HIRCINE_RING_CURSED.get()));
		// Stage 2 is set by hand. The next click empties the ring slot, puts the plain ring into
		// the inventory and sets stage 3.
		vars(player).HircineQuestStage = 2;
		click(player, PelroRexModBlocks.HIRCINE_SHRINE.get());
		assertEquals(3, vars(player).HircineQuestStage);
		assertTrue(CuriosInventory.of(player).getStacksHandler("ring_slot").orElse(null).getStacks().getStackInSlot(0).m_41619_());
		assertEquals(1, count(player, PelroRexModItems.HIRCINE_RING.get()));
		assertTrue(done(player, "hircine_champion_adv"));
	}

	@Test
	void preyKilledWithTheCursedRingCountsTowardsTheHunt() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.HIRCINE_SHRINE.get());
		for (int i = 0; i < 5; i++)
			kill(spawn(EntityType.f_20492_), player);
		assertEquals(1, vars(player).HircineQuestStage, "a villager is no prey");
		// This type is registered under the id wolf but built with Villager::new. Its mobs
		// therefore share their Java class with the earlier kills and differ only in entity type,
		// and only these count as prey.
		EntityType<Villager> wolf = Registry.register(BuiltInRegistries.ENTITY_TYPE, "wolf", EntityType.Builder.<Villager>m_20704_(Villager::new, MobCategory.CREATURE).m_20712_("wolf"));
		for (int i = 0; i < 5; i++)
			kill(spawn(wolf), player);
		// Five kills end at HircineKills 4 and stage 2, so the count does not pass 4, which is
		// where the stage changes.
		assertEquals(4, vars(player).HircineKills);
		assertEquals(2, vars(player).HircineQuestStage);
	}

	@Test
	void malacathSendsForTheChiefAndTradesTheMaceForVolendrung() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.MALACATH_SHRINE.get());
		assertEquals(1, vars(player).MalacathQuestStage);
		// The first click sets OrcSpawn on the map variables, and the mace trade clears it again.
		assertTrue(PelroRexModVariables.MapVariables.get(level).OrcSpawn);
		LivingEntity orc = spawn(PelroRexModEntities.ORC.get());
		kill(orc, player);
		assertEquals(1, vars(player).MalacathQuestStage, "an orc that is no chief");
		orc = spawn(PelroRexModEntities.ORC.get());
		// The Chief flag in persistent data is what makes this orc count; the untagged orc before
		// it did not.
		orc.getPersistentData().m_128379_("Chief", true);
		kill(orc, player);
		assertEquals(2, vars(player).MalacathQuestStage);
		click(player, PelroRexModBlocks.MALACATH_SHRINE.get());
		assertEquals(2, vars(player).MalacathQuestStage, "no mace: progress only");
		give(player, PelroRexModItems.ORICHALCUM_MACE.get(), 1);
		click(player, PelroRexModBlocks.MALACATH_SHRINE.get());
		assertEquals(3, vars(player).MalacathQuestStage);
		assertEquals(0, count(player, PelroRexModItems.ORICHALCUM_MACE.get()));
		assertEquals(1, count(player, PelroRexModItems.VOLENDRUNG.get()));
		assertFalse(PelroRexModVariables.MapVariables.get(level).OrcSpawn);
		assertTrue(done(player, "malacath_champion_adv"));
	}

	@Test
	void meridiaTradesTheBeaconForDawnbreaker() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.MERIDIA_SHRINE.get());
		assertTrue(said(player, "meridia.chat.hello"));
		give(player, PelroRexModItems.MERIDIA_BEACON.get(), 1);
		click(player, PelroRexModBlocks.MERIDIA_SHRINE.get());
		assertEquals(0, count(player, PelroRexModItems.MERIDIA_BEACON.get()));
		assertEquals(1, count(player, PelroRexModItems.DAWNBREAKER_SWORD.get()));
		assertTrue(vars(player).RestoredBeacon);
		assertTrue(done(player, "meridia_champion_adv"));
		give(player, PelroRexModItems.MERIDIA_BEACON.get(), 1);
		// Before the second click, m_135998_ is called on the Meridia advancement with criterion
		// meridia_champion_adv_0. RestoredBeacon is still set from the first trade, and the new
		// beacon is kept.
		player.m_8960_().m_135998_(server.m_129889_().m_136041_(new ResourceLocation("more_divines", "meridia_champion_adv")), "meridia_champion_adv_0");
		click(player, PelroRexModBlocks.MERIDIA_SHRINE.get());
		assertEquals(1, count(player, PelroRexModItems.MERIDIA_BEACON.get()), "the beacon is restored only once");
	}

	@Test
	void nocturnalTradesTheVeilForTheCloakWithABloodyEnding() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.NOCTURNAL_SHRINE.get());
		assertTrue(said(player, "nocturnal.chat.start"));
		assertEquals(1, vars(player).NocturnalQuestStage);
		// A bandit is a HumanEntity tagged with DaedricQuest nocturnal and NocturnalBandit;
		// killing one raises NocturnalKills from 0 to 1.
		HumanEntity bandit = spawn(PelroRexModEntities.HUMAN.get());
		bandit.getPersistentData().m_128359_("DaedricQuest", "nocturnal");
		bandit.getPersistentData().m_128379_("NocturnalBandit", true);
		kill(bandit, player);
		assertEquals(1, vars(player).NocturnalKills);
		give(player, PelroRexModItems.UMBRAL_VEIL.get(), 1);
		// Carrying the Umbral Veil moves stage 1 to 2 on one m_8119_ call, with no click needed.
		player.m_8119_();
		assertEquals(2, vars(player).NocturnalQuestStage);
		// After one bandit kill, the return line asserted is return_bloody.
		click(player, PelroRexModBlocks.NOCTURNAL_SHRINE.get());
		assertTrue(said(player, "nocturnal.chat.return_bloody"));
		assertEquals(3, vars(player).NocturnalQuestStage);
		assertEquals(0, count(player, PelroRexModItems.UMBRAL_VEIL.get()));
		assertEquals(1, count(player, PelroRexModItems.NOCTURNAL_CLOAK.get()));
		assertTrue(done(player, "nocturnal_champion_adv"));
	}

	@Test
	void aLostNocturnalCloakComesBackOncePerDay() {
		ServerPlayer player = player();
		// Stage 3 is set directly, and m_135988_ is called with criterion
		// nocturnal_champion_adv_0, so the cloak check runs without replaying the quest.
		vars(player).NocturnalQuestStage = 3;
		Actions.rightClickBlock(player, place(PelroRexModBlocks.NOCTURNAL_SHRINE.get()), InteractionHand.MAIN_HAND);
		player.m_8960_().m_135988_(server.m_129889_().m_136041_(new ResourceLocation("more_divines", "nocturnal_champion_adv")), "nocturnal_champion_adv_0");
		player.m_8119_();
		assertEquals(1, count(player, PelroRexModItems.NOCTURNAL_CLOAK.get()));
		// Every cloak is cleared from whatever slot it sits in, so the next check starts from zero
		// cloaks.
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			if (player.m_150109_().m_8020_(i).m_150930_(PelroRexModItems.NOCTURNAL_CLOAK.get()))
				player.m_150109_().m_6836_(i, ItemStack.f_41583_);
		player.m_8119_();
		assertEquals(0, count(player, PelroRexModItems.NOCTURNAL_CLOAK.get()), "same day: no second cloak");
	}

	@Test
	void peryiteTakesThreeDiseasedSamples() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.PERYITE_SHRINE.get());
		assertEquals(1, vars(player).PeryiteQuestStage);
		// Trace: 2 samples leave stage 1. With 2 more the total is 4; the click takes 3, leaves 1
		// and sets stage 2.
		give(player, PelroRexModItems.DISEASED_SAMPLE.get(), 2);
		click(player, PelroRexModBlocks.PERYITE_SHRINE.get());
		assertEquals(1, vars(player).PeryiteQuestStage, "two samples are not enough");
		give(player, PelroRexModItems.DISEASED_SAMPLE.get(), 2);
		click(player, PelroRexModBlocks.PERYITE_SHRINE.get());
		assertEquals(2, vars(player).PeryiteQuestStage);
		assertEquals(1, count(player, PelroRexModItems.DISEASED_SAMPLE.get()));
		assertTrue(said(player, "peryite.chat.second_quest"));
		vars(player).PeryiteQuestStage = 3; // nothing in the mod sets stage 3
		// From stage 3, this click gives Spellbreaker, sets stage 4 and grants the advancement.
		click(player, PelroRexModBlocks.PERYITE_SHRINE.get());
		assertEquals(4, vars(player).PeryiteQuestStage);
		assertEquals(1, count(player, PelroRexModItems.SPELLBREAKER.get()));
		assertTrue(done(player, "peryite_champion_adv"));
	}

	@Test
	void sanguineRevelerAppearsTakesTheMeadAndLeavesTheShrine() {
		ServerPlayer player = player();
		PelroRexModVariables.MapVariables map = PelroRexModVariables.MapVariables.get(level);
		// Both map flags are set by hand, so the reveler appearing does not depend on what earlier
		// tests left in the map variables.
		map.SanguineSpawned = false;
		map.SanguineSpawn = true;
		player.m_6021_(1000, 64, 400);
		// An f_20492_ mob is spawned four blocks along z from 1000, 64, 400. After 41 ticks the
		// flags show the reveler has appeared: SanguineSpawn is off and SanguineSpawned is on.
		EntityType.f_20492_.m_262496_(level, new BlockPos(1000, 64, 404), MobSpawnType.MOB_SUMMONED);
		ticks(41);
		assertFalse(map.SanguineSpawn);
		assertTrue(map.SanguineSpawned);
		// The reveler is found by its SanguineReveler tag in a box grown by 100000, so its exact
		// distance from the player does not matter.
		HumanEntity reveler = level.m_6443_(HumanEntity.class, player.m_20191_().m_82400_(100000), e -> e.getPersistentData().m_128471_("SanguineReveler")).get(0);
		reveler.m_6071_(player, InteractionHand.MAIN_HAND);
		// The stage reads 2 only after 21 more ticks, not straight after the interaction.
		ticks(21);
		assertEquals(2, vars(player).SanguineQuestStage);
		give(player, PelroRexModItems.MEAD.get(), 3);
		// Read before the second interaction, because the reveler is removed by it (m_213877_
		// turns true) and this spot is clicked next.
		BlockPos at = reveler.m_20183_();
		reveler.m_6071_(player, InteractionHand.MAIN_HAND);
		assertEquals(3, vars(player).SanguineQuestStage);
		assertEquals(0, count(player, PelroRexModItems.MEAD.get()));
		assertTrue(player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("more_divines", "sanguine_mead_adv"))).m_8193_());
		assertTrue(reveler.m_213877_());
		// Right-clicking the block at the reveler's old spot sets stage 4, gives the rose and
		// turns SanguineSpawn back on.
		Actions.rightClickBlock(player, at, InteractionHand.MAIN_HAND);
		assertEquals(4, vars(player).SanguineQuestStage);
		assertEquals(1, count(player, PelroRexModItems.SANGUINE_ROSE.get()));
		assertTrue(done(player, "sanguine_champion_adv"));
		assertTrue(map.SanguineSpawn);
	}

	@Test
	void vaerminaGivesTheStaffAfterTheDreamWarden() {
		ServerPlayer player = player();
		click(player, PelroRexModBlocks.VAERMINA_SHRINE.get());
		assertEquals(1, vars(player).VaerminaQuestStage);
		// The Dream Warden champion is killed by the named player, which moves stage 1 to 2 before
		// the closing click.
		kill(champion(PelroRexModEntities.DREAM_WARDEN.get(), player, "vaermina"), player);
		assertEquals(2, vars(player).VaerminaQuestStage);
		click(player, PelroRexModBlocks.VAERMINA_SHRINE.get());
		assertEquals(3, vars(player).VaerminaQuestStage);
		assertEquals(1, count(player, PelroRexModItems.STAFF_OF_CORRUPTION.get()));
		assertTrue(done(player, "vaermina_champion_adv"));
	}

	@Test
	void stendarrBlessesAndAfterMolagBalHandsOutTheStaff() {
		ServerPlayer player = player();
		// The f_19614_ effect for 200 and the value 18 set through m_38705_ let the click be seen
		// to remove the effect and raise that value to 20.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
		player.m_36324_().m_38705_(18);
		click(player, PelroRexModBlocks.STENDARR_SHRINE.get());
		assertEquals(20, player.m_36324_().m_38702_());
		assertTrue(player.m_21220_().stream().noneMatch(e -> e.m_19544_() == MobEffects.f_19614_));
		assertTrue(player.m_21220_().stream().anyMatch(e -> e.m_19544_() == PelroRexModMobEffects.STENDARR_BLESS.get()));
		assertTrue(done(player, "blessing"));
		// Before a MOLAG_BAL entity dies, the click only blesses. Killing one grants
		// molag_bal_champion, which the staff step follows.
		assertEquals(0, count(player, PelroRexModItems.STENDAR_STAFF.get()), "no quest before Molag Bal");
		kill(spawn(PelroRexModEntities.MOLAG_BAL.get()), player);
		assertTrue(done(player, "molag_bal_champion"));
		// The staff click is made with the cup of blessed water held in the main hand.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.CUPOFBLESSEDWATER.get()));
		click(player, PelroRexModBlocks.STENDARR_SHRINE.get());
		assertEquals(1, count(player, PelroRexModItems.STENDAR_STAFF.get()));
		assertTrue(done(player, "stendarr_adv"));
		// A repeat click with the same setup must not hand out a second staff.
		click(player, PelroRexModBlocks.STENDARR_SHRINE.get());
		assertEquals(1, count(player, PelroRexModItems.STENDAR_STAFF.get()), "one staff only");
	}

	@Test
	void maceBlockTakesAnOfferingForTheMace() {
		ServerPlayer player = player();
		BlockPos pos = place(PelroRexModBlocks.MACE_OF_MOLAG_BAL_BLOCK.get());
		Actions.rightClickBlock(player, pos, InteractionHand.MAIN_HAND);
		assertTrue(said(player, "molagbal.chat.mace.quest"));
		// Two of Items.f_42616_ are held; the offering takes exactly one, so 1 stays in hand.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42616_, 2));
		Actions.rightClickBlock(player, pos, InteractionHand.MAIN_HAND);
		assertEquals(1, player.m_21205_().m_41613_());
		assertEquals(1, count(player, PelroRexModItems.MACE_OF_MOLAG_BAL.get()));
		// After the mace is given, m_60795_ is true for the block state at pos.
		assertTrue(level.m_8055_(pos).m_60795_());
		assertTrue(done(player, "molag_bal_mace_adv"));
		// A freshly placed second mace block answers already_had and leaves the held stack at 1.
		Actions.rightClickBlock(player, place(PelroRexModBlocks.MACE_OF_MOLAG_BAL_BLOCK.get()), InteractionHand.MAIN_HAND);
		assertTrue(said(player, "molagbal.chat.mace.already_had"));
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void fineHatLeadsToTheMindOfSteveAndTheMadItemsLeadHome() {
		ServerPlayer player = player();
		player.m_6021_(70000, 64, 0);
		// The hat is put on at 70000, 64, 0. After 41 ticks the player is in
		// more_divines:mind_of_steve, and this spot is where the player later comes back to.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.FINE_HAT_HELMET.get()));
		ticks(41);
		assertEquals("more_divines:mind_of_steve", player.m_9236_().m_46472_().m_135782_().toString());
		assertTrue(done(player, "mind_of_steve_adv"));
		// Emptying the head slot first makes the next call a change from empty to hat. Inside
		// mind_of_steve, that change answers cant_leave.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.FINE_HAT_HELMET.get()));
		assertTrue(said(player, "message.cant_leave"));
		give(player, PelroRexModItems.MAD_TONGUE.get(), 1);
		give(player, PelroRexModItems.MAD_SEED.get(), 1);
		give(player, PelroRexModItems.MAD_EYES.get(), 1);
		// The three mad items are carried at 70120, 70, 90 when m_8119_ runs, which sets
		// MadItemsCollected. 81 more ticks then take the eyes, give the staff and send the player
		// to Level.f_46428_.
		player.m_6021_(70120, 70, 90);
		player.m_8119_();
		assertTrue(vars(player).MadItemsCollected);
		ticks(81);
		assertEquals(0, count(player, PelroRexModItems.MAD_EYES.get()));
		assertEquals(1, count(player, PelroRexModItems.SHEOGORATH_STAFF.get()));
		assertTrue(done(player, "mad_mind_adv"));
		assertEquals(Level.f_46428_, player.m_9236_().m_46472_());
		assertEquals(70000, player.m_20185_(), "home to where the hat was put on");
		assertEquals(64, player.m_20186_());
		assertEquals(0, player.m_20189_());
		assertTrue(done(player, "sheogorath_staff_adv"));
		// With the staff earned, putting the hat on again and waiting 41 ticks answers doesnt_work
		// and leaves the player in Level.f_46428_.
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.FINE_HAT_HELMET.get()));
		ticks(41);
		assertTrue(said(player, "message.doesnt_work"));
		assertEquals(Level.f_46428_, player.m_9236_().m_46472_(), "the hat no longer sends the player away");
	}

	// A vanilla loot chest, as far as the procedure reads it.
	static class LootChest extends Block implements EntityBlock {
		/**
		 * Built from m_284310_ properties; the block only has to supply a block entity.
		 */
		LootChest() {
			super(BlockBehaviour.Properties.m_284310_());
		}

		@Override
		public BlockEntity m_142194_(BlockPos pos, BlockState state) {
			// The block entity has a null type; only what it writes through m_183515_ is used.
			return new BlockEntity(null, pos, state) {
				@Override
				protected void m_183515_(CompoundTag tag) {
					// Every tag filled this way carries LootTable minecraft:chests/simple_dungeon,
					// which is the entry the seeding code is given to read.
					tag.m_128359_("LootTable", "minecraft:chests/simple_dungeon");
				}
			};
		}
	}

	@Test
	void anUnlootedChestIsSeededOnceWithAQuestItem() {
		ServerPlayer player = player();
		// SearchAxe and Azura stage 1 make the player eligible for quest items; the last assert
		// accepts any of the three generated flags.
		vars(player).SearchAxe = true;
		vars(player).AzuraQuestStage = 1;
		LootChest chestBlock = new LootChest();
		int placed = 0;
		// Up to 40 fresh chests are tried, stopping at the first one that receives an item, since
		// a given chest may get none.
		for (int tries = 0; tries < 40 && placed == 0; tries++) {
			BlockPos pos = place(chestBlock);
			// A player Inventory with no owner serves as the chest's storage, and only its first
			// 27 slots are used.
			Inventory chest = new Inventory(null);
			// The two overrides are the least the abstract menu needs. Slots 0 to 26 are the chest
			// and 27 to 62 are the player's 36 inventory slots.
			AbstractContainerMenu menu = new AbstractContainerMenu(null, 1) {
				@Override
				public boolean m_6875_(Player p) {
					return true;
				}

				@Override
				public ItemStack m_7648_(Player p, int index) {
					return ItemStack.f_41583_;
				}
			};
			for (int i = 0; i < 27; i++)
				menu.slots.add(new Slot(chest, i, 0, 0));
			for (int i = 0; i < 36; i++)
				menu.slots.add(new Slot(player.m_150109_(), i, 0, 0));
			// The right-click comes before the open event. After both, the block entity's
			// persistent data holds MD_Checked, even on tries that placed nothing.
			Actions.rightClickBlock(player, pos, InteractionHand.MAIN_HAND);
			MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, menu));
			assertTrue(level.m_7702_(pos).getPersistentData().m_128471_("MD_Checked"));
			// Filled chest slots are 27 minus the empty ones: one item leaves 26 empty, giving 1.
			placed = 27 - (int) chest.f_35974_.subList(0, 27).stream().filter(ItemStack::m_41619_).count();
			assertTrue(placed <= 1);
			// Posting the open event a second time must leave the filled count unchanged.
			MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, menu));
			assertEquals(placed, 27 - (int) chest.f_35974_.subList(0, 27).stream().filter(ItemStack::m_41619_).count(), "a container is seeded once");
		}
		// Fails if none of the 40 tries placed an item.
		assertEquals(1, placed);
		assertTrue(vars(player).AxeGenerated || vars(player).BeaconGenerated || vars(player).AzuraStarGenerated);
	}
}
