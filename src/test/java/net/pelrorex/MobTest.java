/*
 * Tests the mod's mobs inside one booted game by spawning entities into a shared level, ticking
 * them a fixed number of times, and checking persistent-data flags, names, equipment, drops and
 * rendered frames. Every test shares the static GAME, LEVEL and nextX, and each spawn lands 40
 * blocks further along x at z 0, so a ±20 search box around one mob never reaches another test's
 * mob. Tests that bring in a player send it away in a finally block. Tests that change config
 * values or map variables restore them there too. Client checks go through ClientBoot, reading the
 * render types, cubes, model parts and poses that one frame leaves behind.
 */
package net.pelrorex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelrorex.client.model.BladeGhostModel;
import com.pelrorex.client.model.DremoraArcherModel;
import com.pelrorex.entity.DaedricArrowProjectile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.configuration.PelroRexConfigConfiguration;
import net.pelrorex.entity.BladeGhostEntity;
import net.pelrorex.entity.DremoraArcherEntity;
import net.pelrorex.entity.DremoraEntity;
import net.pelrorex.entity.HumanEntity;
import net.pelrorex.entity.OrcEntity;
import net.pelrorex.entity.ScampEntityProjectile;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.init.PelroRexModParticleTypes;
import net.pelrorex.network.PelroRexModVariables;
import standin.Actions;
import standin.ClientBoot;
import standin.Game;
import standin.Loader;

class MobTest {
	/**
	 * Booted once when the class loads, before any test runs; LEVEL is taken from this game's
	 * server, so every test writes into the same world.
	 */
	private static final Game GAME = Loader.boot();
	private static final ServerLevel LEVEL = GAME.server().m_129783_();
	/**
	 * Only ever grows, since spawn adds 40 before use: the first mob stands at x 3040, the next at
	 * 3080. The dremora drop test also advances it directly to keep the same spacing.
	 */
	private static int nextX = 3000;

	/** Spawns the mob as the game does (finalizeSpawn, then added to the level) at its own spot, 40 blocks past the last. */
	private static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type) {
		nextX += 40;
		return type.get().m_262496_(LEVEL, new BlockPos(nextX, 64, 0), MobSpawnType.NATURAL);
	}

	private static void tick(Entity entity, int ticks) {
		// Stops early once m_213877_ reports true, so an entity is never ticked past that point; a
		// count of 0 does nothing.
		for (int i = 0; i < ticks && !entity.m_213877_(); i++)
			entity.m_8119_();
	}

	/** A fresh player standing beside the entity, dx blocks away. */
	private static ServerPlayer playerNear(Entity entity, double dx) {
		// Every caller must pass the player to leave in a finally block, or it stays near later
		// spawns.
		ServerPlayer player = TestPlayers.join(LEVEL, "mob_test");
		// Keeps the entity's y and z and shifts only x, so dx is a straight distance along the
		// spawn row.
		player.m_6021_(entity.m_20185_() + dx, entity.m_20186_(), entity.m_20189_());
		return player;
	}

	/** Sends the player far from every other test. */
	private static void leave(ServerPlayer player) {
		// Every spawn uses z 0, so a z of 1,000,000 puts the player far outside any test's search
		// box.
		player.m_6021_(3000, 64, 1_000_000);
	}

	private static <T extends Entity> List<T> around(Entity entity, Class<T> type, Predicate<? super T> filter) {
		// The box is ±20 on x and z around the entity but always spans y 0 to 400, whatever the
		// entity's height. For a mob at x 3040 it covers 3020 to 3060, so neighbours at 3000 and
		// 3080 fall outside it.
		return LEVEL.m_6443_(type, new AABB(entity.m_20185_() - 20, 0, entity.m_20189_() - 20, entity.m_20185_() + 20, 400, entity.m_20189_() + 20), filter);
	}

	private static boolean inItemTag(ItemStack stack, String tag) {
		// Builds the tag key under the more_divines namespace on every call, then asks the stack
		// whether it belongs to that tag.
		return stack.m_204117_(ItemTags.create(new ResourceLocation("more_divines", tag)));
	}

	@Test
	void attributesComeFromEachMobsCreateAttributes() {
		OrcEntity orc = spawn(PelroRexModEntities.ORC);
		// Values are read straight after spawning, with no ticks, so they come from the mob's
		// starting attributes.
		assertEquals(30, orc.m_21233_());
		assertEquals(6, orc.m_21133_(Attributes.f_22281_));
		assertEquals(18, spawn(PelroRexModEntities.BOSMER).m_21233_());
		assertEquals(5, spawn(PelroRexModEntities.BLADE_GHOST).m_21133_(Attributes.f_22281_));
	}

	@Test
	void roleFlagsAreNormalisedWithTheirNamesAndPeryiteState() {
		HumanEntity chosen = spawn(PelroRexModEntities.HUMAN);
		// Only PeryiteChosen is set; the single tick that follows must derive every other flag,
		// the name, m_21532_ and the peryite state of 2 from it.
		chosen.getPersistentData().m_128379_("PeryiteChosen", true);
		tick(chosen, 1);
		assertTrue(chosen.getPersistentData().m_128471_("PeryiteAfflicted"));
		assertEquals("peryite", chosen.getPersistentData().m_128461_("DaedricQuest"));
		assertEquals("peryite_chosen.name", chosen.m_7755_().getString());
		assertTrue(chosen.m_21532_());
		assertEquals(2, chosen.getPeryiteState());

		OrcEntity bandit = spawn(PelroRexModEntities.ORC);
		// An orc is used here, and the tick must turn NocturnalBandit into Bandit plus the quest
		// name, while leaving the peryite state at 0.
		bandit.getPersistentData().m_128379_("NocturnalBandit", true);
		tick(bandit, 1);
		assertTrue(bandit.getPersistentData().m_128471_("Bandit"));
		assertEquals("nocturnal", bandit.getPersistentData().m_128461_("DaedricQuest"));
		assertEquals("human_bandit.name", bandit.m_7755_().getString());
		assertEquals(0, bandit.getPeryiteState());
	}

	@Test
	void aBanditIsArmedFromTheBanditWeaponTag() {
		HumanEntity bandit = spawn(PelroRexModEntities.HUMAN);
		bandit.getPersistentData().m_128379_("Bandit", true);
		tick(bandit, 1);
		// The stack's text is the failure message, so a wrong weapon is named in the report.
		assertTrue(inItemTag(bandit.m_21205_(), "bandit_weapon"), bandit.m_21205_().toString());
	}

	@Test
	void aBanditWithABowShootsArrowsThatCannotBePickedUp() {
		HumanEntity bandit = spawn(PelroRexModEntities.HUMAN);
		bandit.getPersistentData().m_128379_("Bandit", true);
		// The item is set by hand, with no tick between, so the bandit's one-time arming has not
		// yet run when the target is set.
		bandit.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
		ServerPlayer player = playerNear(bandit, 8);
		try {
			bandit.m_6710_(player);
			// 80 ticks leaves room to aim and release; the player stands 8 blocks off, inside the
			// ±20 box that around searches.
			tick(bandit, 80);
			List<AbstractArrow> arrows = around(bandit, AbstractArrow.class, arrow -> true);
			assertFalse(arrows.isEmpty());
			// Only the first arrow found is checked, so at least one arrow must exist first.
			assertEquals(AbstractArrow.Pickup.DISALLOWED, arrows.get(0).f_36705_);
		} finally {
			leave(player);
		}
	}

	@Test
	void aSanguineRevelerNeverFights() {
		HumanEntity reveler = spawn(PelroRexModEntities.HUMAN);
		reveler.getPersistentData().m_128379_("Bandit", true);
		reveler.setSanguineReveler(true);
		// The bandit flag and a daedric sword are both given, so peacefulness has to come from the
		// reveler state and not from lacking a weapon.
		reveler.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.DAEDRIC_SWORD.get()));
		ServerPlayer player = playerNear(reveler, 1);
		try {
			reveler.m_6710_(player);
			tick(reveler, 40);
			// With the player one block away and set as target for 40 ticks, the player's two
			// values must still match at the end.
			assertEquals(player.m_21233_(), player.m_21223_());
			assertEquals("sanguine_reveler.name", reveler.m_7755_().getString());
			assertTrue(reveler.m_21532_());
		} finally {
			leave(player);
		}
	}

	@Test
	void aSanguineRevelerDiesOnlyWhileTheConfigAllowsIt(@TempDir Path dir) throws Exception {
		HumanEntity reveler = spawn(PelroRexModEntities.HUMAN);
		reveler.setSanguineReveler(true);
		reveler.m_21153_(0.1F);
		ServerPlayer player = playerNear(reveler, 100);
		try {
			// With the config at its default, the attack must return false and leave the 0.1F
			// value untouched.
			assertFalse(Actions.attack(player, reveler));
			assertEquals(0.1F, reveler.m_21223_());
			// The config file is written inside the JUnit temp directory, then loaded from there,
			// turning reveler death on for the second attack.
			Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("more_divines-common.toml"), "[Misc]\n\"Sanguine Reveler Death\" = true\n");
			Loader.loadConfigs(dir);
			assertTrue(Actions.attack(player, reveler));
			assertTrue(reveler.m_213877_());
		} finally {
			// Resetting the value in memory keeps later tests on the default, whether or not the
			// assertions above passed.
			PelroRexConfigConfiguration.SANGUINEREVELERDEATH.set(false);
			leave(player);
		}
	}

	@Test
	void banditsHuntPlayersButNeverHurtEachOther() {
		OrcEntity bandit = spawn(PelroRexModEntities.ORC);
		OrcEntity other = spawn(PelroRexModEntities.ORC);
		bandit.getPersistentData().m_128379_("Bandit", true);
		other.getPersistentData().m_128379_("Bandit", true);
		// m_7327_ is called directly with no ticks: between two bandits it must return false and
		// leave the other's value unchanged. Clearing only the other's flag makes the same call
		// return true.
		assertFalse(bandit.m_7327_(other));
		assertEquals(other.m_21233_(), other.m_21223_());
		other.getPersistentData().m_128379_("Bandit", false);
		assertTrue(bandit.m_7327_(other));

		OrcEntity peaceful = spawn(PelroRexModEntities.ORC);
		ServerPlayer player = playerNear(peaceful, 4);
		try {
			// 60 ticks with a player 4 blocks away must leave the unflagged orc with no target.
			tick(peaceful, 60);
			assertNull(peaceful.m_5448_());
			peaceful.getPersistentData().m_128379_("Bandit", true);
			// Ticks one at a time, for at most 200 ticks, until a target appears, so the check
			// does not depend on exactly when target selection next runs.
			for (int i = 0; i < 200 && peaceful.m_5448_() == null; i++)
				tick(peaceful, 1);
			assertSame(player, peaceful.m_5448_());
		} finally {
			leave(player);
		}
	}

	@Test
	void aHumanoidStaysUntilAPlayerHasComeNear() {
		OrcEntity orc = spawn(PelroRexModEntities.ORC);
		// Two ticks with nobody near must not remove the orc.
		tick(orc, 2);
		assertFalse(orc.m_213877_());
		ServerPlayer player = playerNear(orc, 50);
		try {
			tick(orc, 1);
			// A player at 50 blocks must first set HumanoidDespawnActivated. Only then does moving
			// the player to 200 blocks make the next tick remove the orc; without that flag the
			// removal is not expected.
			assertTrue(orc.getPersistentData().m_128471_("HumanoidDespawnActivated"));
			player.m_6021_(orc.m_20185_() + 200, orc.m_20186_(), orc.m_20189_());
			tick(orc, 1);
			assertTrue(orc.m_213877_());
		} finally {
			leave(player);
		}
	}

	@Test
	void anOrcBecomesTheMalacathChiefWhileTheQuestAsksForOne() {
		// MapVariables is shared world state, so the finally block sets both fields back to false
		// to keep other tests' orcs from becoming chiefs.
		PelroRexModVariables.MapVariables map = PelroRexModVariables.MapVariables.get(LEVEL);
		map.OrcSpawn = true;
		map.OrcSpawned = false;
		try {
			OrcEntity chief = null;
			// Tries up to 40 orcs, ticking each once, and stops at the first one that carries
			// Chief.
			for (int i = 0; i < 40 && chief == null; i++) {
				OrcEntity orc = spawn(PelroRexModEntities.ORC);
				tick(orc, 1);
				if (orc.getPersistentData().m_128471_("Chief"))
					chief = orc;
			}
			assertNotNull(chief);
			assertTrue(map.OrcSpawned);
			assertEquals("malacath.orc.prisioner", chief.m_7755_().getString());
			assertSame(PelroRexModItems.ORICHALCUM_MACE.get(), chief.m_21205_().m_41720_());
			assertEquals(10, chief.m_21133_(Attributes.f_22281_));
			assertTrue(chief.m_21532_());
			// OrcSpawned is now true, so a further orc must not be made chief; only one is made
			// per request.
			OrcEntity later = spawn(PelroRexModEntities.ORC);
			tick(later, 1);
			assertFalse(later.getPersistentData().m_128471_("Chief"));
		} finally {
			map.OrcSpawn = false;
			map.OrcSpawned = false;
		}
	}

	@Test
	void aDarkElfChampionOfBoethiahIsMadeABoss() {
		Mob elf = spawn(PelroRexModEntities.DARK_ELF);
		// Both the champion flag and the boethiah quest are set before the tick that must apply
		// the 150, 12 and Goldbrand values.
		elf.getPersistentData().m_128379_("DaedricChampion", true);
		elf.getPersistentData().m_128359_("DaedricQuest", "boethiah");
		tick(elf, 1);
		assertEquals(150, elf.m_21233_());
		assertEquals(12, elf.m_21133_(Attributes.f_22281_));
		assertSame(PelroRexModItems.GOLDBRAND_SWORD.get(), elf.m_21205_().m_41720_());
		assertTrue(elf.m_21532_());
	}

	@Test
	void everyDreamWardenIsVaerminasChampion() {
		Mob warden = spawn(PelroRexModEntities.DREAM_WARDEN);
		// No flag is set by the test; one tick must assign the vaermina quest and the 80 and 8
		// values on its own.
		tick(warden, 1);
		assertEquals("vaermina", warden.getPersistentData().m_128461_("DaedricQuest"));
		assertEquals(80, warden.m_21233_());
		assertEquals(8, warden.m_21133_(Attributes.f_22281_));
	}

	@Test
	void nightmareSkeletonsTakeTheirWeaponsAndArmourFromTheUndeadTags() {
		int armed = 0;
		int armoured = 0;
		// Equipment is read right after spawning, with no ticks. Of 30 skeletons, at least one
		// must be armed and at least one unarmed, and every weapon found must be in undead_weapon.
		for (int i = 0; i < 30; i++) {
			Mob skeleton = spawn(PelroRexModEntities.NIGHTMARE_SKELETON);
			ItemStack weapon = skeleton.m_21205_();
			if (!weapon.m_41619_()) {
				armed++;
				assertTrue(inItemTag(weapon, "undead_weapon"), weapon.toString());
			}
			// A skeleton counts as armoured only when more than one of the four armour slots holds
			// an undead_armor item.
			if (List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET).stream().filter(slot -> inItemTag(skeleton.m_6844_(slot), "undead_armor")).count() > 1)
				armoured++;
		}
		assertTrue(armed > 0 && armed < 30);
		// Up to three pieces from the tag's slots, so some wear more than one.
		assertTrue(armoured > 0);
	}

	@Test
	void halfTheDremoraSpawnAsArchersAndTheRestCarryDaedricBlades() {
		int replaced = 0;
		// Checks only that both outcomes happen among 30 spawns: at least one dremora removed at
		// spawn time and at least one kept.
		for (int i = 0; i < 30; i++) {
			DremoraEntity dremora = spawn(PelroRexModEntities.DREMORA);
			if (dremora.m_213877_()) {
				replaced++;
				// Spawns are 40 apart, so an archer inside this dremora's ±20 box can only be the
				// one left at its spot.
				assertFalse(around(dremora, DremoraArcherEntity.class, e -> true).isEmpty());
			} else if (!dremora.m_21205_().m_41619_()) {
				// A kept dremora may hold nothing; when it holds something, it must be the daedric
				// dagger or the daedric sword.
				Item blade = dremora.m_21205_().m_41720_();
				assertTrue(blade == PelroRexModItems.DAEDRIC_DAGGER.get() || blade == PelroRexModItems.DAEDRIC_SWORD.get());
			}
		}
		assertTrue(replaced > 0 && replaced < 30);
	}

	@Test
	void aKilledDremoraDropsHeartsOrEbony() {
		// The scamp only gives the player a spot, 100 blocks past it.
		ServerPlayer player = playerNear(spawn(PelroRexModEntities.SCAMP), 100);
		try {
			int drops = 0;
			for (int i = 0; i < 30; i++) {
				// Created with m_20615_ and added with m_7967_ instead of spawn, so the spawn-time
				// step that can remove a dremora, as the previous test shows, does not run. The
				// dremora is placed by advancing nextX directly.
				DremoraEntity dremora = PelroRexModEntities.DREMORA.get().m_20615_(LEVEL);
				dremora.m_6021_(nextX += 40, 64, 0);
				LEVEL.m_7967_(dremora);
				// Set to 1 so a single attack finishes it and the drop roll runs.
				dremora.m_21153_(1);
				assertTrue(Actions.attack(player, dremora));
				assertTrue(dremora.m_213877_());
				drops += around(dremora, ItemEntity.class, item -> item.m_32055_().m_41720_() == PelroRexModItems.DAEDRA_HEART.get()
						|| item.m_32055_().m_41720_() == PelroRexModItems.EBONY.get()).size();
			}
			// Drops are summed over 30 kills and only need to be above zero, so a single kill may
			// drop nothing.
			assertTrue(drops > 0);
		} finally {
			leave(player);
		}
	}

	@Test
	void eachKilledHumanoidDropsOneHeartWhileTheConfigSaysSo(@TempDir Path dir) throws Exception {
		ServerPlayer player = playerNear(spawn(PelroRexModEntities.SCAMP), 100);
		try {
			// Pass one runs on the loaded config and expects exactly one heart per kill. Its end
			// writes a file that turns hearts off, so pass two expects none.
			for (boolean drops : new boolean[]{true, false}) {
				// Six humanoid types are spawned fresh in each pass, each at its own spot, so each
				// count sees only that kill's drops.
				for (Mob humanoid : List.<Mob>of(spawn(PelroRexModEntities.HUMAN), spawn(PelroRexModEntities.ORC), spawn(PelroRexModEntities.HIGH_ELF),
						spawn(PelroRexModEntities.KHAJIIT), spawn(PelroRexModEntities.BOSMER), spawn(PelroRexModEntities.DARK_ELF))) {
					humanoid.m_21153_(0.1F);
					assertTrue(Actions.attack(player, humanoid));
					assertEquals(drops ? 1 : 0, around(humanoid, ItemEntity.class, item -> item.m_32055_().m_41720_() == PelroRexModItems.HEART.get()).size());
				}
				Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("more_divines-common.toml"), "[Misc]\n\"Humanoid mobs drops Hearts\" = false\n");
				Loader.loadConfigs(dir);
			}
		} finally {
			// Put back to true so later tests see hearts again, even if an assertion failed.
			PelroRexConfigConfiguration.DROPPABLEHEART.set(true);
			leave(player);
		}
	}

	@Test
	void theDremoraArcherShootsDaedricArrowsFromItsBow() {
		DremoraArcherEntity archer = spawn(PelroRexModEntities.DREMORA_ARCHER);
		// The bow is checked straight after spawning, before any tick.
		assertSame(PelroRexModItems.DEADRIC_BOW.get(), archer.m_21205_().m_41720_());
		ServerPlayer player = playerNear(archer, 10);
		try {
			archer.m_6710_(player);
			tick(archer, 60);
			// Only DaedricArrowProjectile entities whose m_36789_ is exactly 4.0 count.
			assertFalse(around(archer, DaedricArrowProjectile.class, arrow -> arrow.m_36789_() == 4.0).isEmpty());
		} finally {
			leave(player);
		}
	}

	@Test
	void theDremoraArcherRaisesItsArmsToAimItsDaedricBow() {
		DremoraArcherEntity archer = spawn(PelroRexModEntities.DREMORA_ARCHER);
		// m_6672_ is called on the main hand before rendering, because the arm angles are read
		// from the model after the frame is drawn.
		archer.m_6672_(InteractionHand.MAIN_HAND);
		ClientBoot.render(archer);
		HumanoidModel<?> model = (HumanoidModel<?>) ((LivingEntityRenderer<?, ?>) ClientBoot.renderer(archer.m_6095_())).m_7200_();
		// Picks f_102812_ when m_5737_ is RIGHT, otherwise f_102811_. Its f_104203_ must equal
		// f_102808_'s f_104203_ minus 1.5, within 1e-6.
		assertEquals(-1.5F + model.f_102808_.f_104203_, (archer.m_5737_() == HumanoidArm.RIGHT ? model.f_102812_ : model.f_102811_).f_104203_, 1e-6);
	}

	@Test
	void theBladeGhostIsArmedFromTheBladesAndNeverDespawns() {
		for (int i = 0; i < 20; i++) {
			BladeGhostEntity ghost = spawn(PelroRexModEntities.BLADE_GHOST);
			Item weapon = ghost.m_21205_().m_41720_();
			// The weapon may be empty, the Blades sword, or the Items.f_42411_ item; the stack
			// text names any other.
			assertTrue(ghost.m_21205_().m_41619_() || weapon == PelroRexModItems.BLADES_SWORD.get() || weapon == Items.f_42411_, weapon.toString());
			// m_6785_ must return false even at 1,000,000, across all 20 ghosts.
			assertFalse(ghost.m_6785_(1_000_000));
		}
	}

	@Test
	void aHumanLosesItsEffectsUnlessPeryiteAfflicted() {
		HumanEntity human = spawn(PelroRexModEntities.HUMAN);
		// The effect lasts 200 ticks, yet one tick must clear it from a plain human.
		human.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200));
		tick(human, 1);
		assertTrue(human.m_21220_().isEmpty());
		// Once PeryiteAfflicted is set, an effect added the same way must still be there after a
		// tick.
		human.getPersistentData().m_128379_("PeryiteAfflicted", true);
		human.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200));
		tick(human, 1);
		assertFalse(human.m_21220_().isEmpty());
	}

	@Test
	void theScampsFireSpellHurtsItsTargetAndLeavesNoArrow() {
		Mob scamp = spawn(PelroRexModEntities.SCAMP);
		ServerPlayer player = playerNear(scamp, 6);
		try {
			scamp.m_6710_(player);
			// After 40 ticks at 6 blocks, at least one fire spell must be found within the ±20
			// box.
			tick(scamp, 40);
			List<ScampEntityProjectile> spells = around(scamp, ScampEntityProjectile.class, spell -> true);
			assertFalse(spells.isEmpty());
			// The spell is ticked on its own for 20 ticks so it can reach the player; ticking the
			// scamp would not move it.
			tick(spells.get(0), 20);
			assertTrue(player.m_21223_() < player.m_21233_());
			// m_21234_ must read 0 after the hit, which is the test name's claim of no arrow.
			assertEquals(0, player.m_21234_());
		} finally {
			leave(player);
		}
	}

	@Test
	void everyMobTypeHasARendererWithItsModel() {
		// Covers every entry in the mod's entity registry; the daedric arrow is registered
		// elsewhere, so it is checked separately below.
		for (RegistryObject<EntityType<?>> type : PelroRexModEntities.REGISTRY.getEntries())
			assertNotNull(ClientBoot.renderer(type.get()), type.getId().toString());
		assertNotNull(ClientBoot.renderer(DaedricArrowRegistry.DAEDRIC_ARROW.get()));
		assertInstanceOf(DremoraArcherModel.class, ((LivingEntityRenderer<?, ?>) ClientBoot.renderer(PelroRexModEntities.DREMORA_ARCHER.get())).m_7200_());
		assertInstanceOf(BladeGhostModel.class, ((LivingEntityRenderer<?, ?>) ClientBoot.renderer(PelroRexModEntities.BLADE_GHOST.get())).m_7200_());
	}

	@Test
	void theOblivionGateParticleHangsStillAndFades() {
		// Created in the client level at x 3000, y 64, z 0 with all three velocity arguments 0.
		Particle particle = Minecraft.m_91087_().particleEngine.createParticle((SimpleParticleType) PelroRexModParticleTypes.OBLIVION_GATE_PARTICLE.get(),
				Minecraft.m_91087_().f_91073_, 3000, 64, 0, 0, 0, 0);
		assertNotNull(particle);
		// Twenty calls to m_5989_ must be enough for isAlive to turn false.
		for (int i = 0; i < 20; i++)
			particle.m_5989_();
		assertFalse(particle.isAlive());
	}

	@Test
	void peryiteOverlaysAndBowPoseAreDrawn() {
		OrcEntity orc = spawn(PelroRexModEntities.ORC);
		orc.getPersistentData().m_128379_("PeryiteChosen", true);
		// The tick turns PeryiteChosen into PeryiteAfflicted as well, so the frame must carry both
		// overlays.
		tick(orc, 1);
		List<String> drawn = ClientBoot.render(orc).stream().map(RenderType::toString).toList();
		assertTrue(drawn.stream().anyMatch(t -> t.contains("peryite_afflicted_overlay")), drawn.toString());
		assertTrue(drawn.stream().anyMatch(t -> t.contains("peryite_chosen_overlay")), drawn.toString());

		orc.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
		// The orc gets the Items.f_42411_ item and m_6672_ before a second render, so the arm pose
		// is read from that frame.
		orc.m_6672_(InteractionHand.MAIN_HAND);
		ClientBoot.render(orc);
		HumanoidModel<?> model = (HumanoidModel<?>) ((LivingEntityRenderer<?, ?>) ClientBoot.renderer(orc.m_6095_())).m_7200_();
		// Reads f_102816_ when m_5737_ is RIGHT, otherwise f_102815_, and expects BOW_AND_ARROW.
		assertEquals(HumanoidModel.ArmPose.BOW_AND_ARROW, orc.m_5737_() == HumanoidArm.RIGHT ? model.f_102816_ : model.f_102815_);
	}

	@Test
	void aSanguineRevelerWearsItsOwnTexture() {
		HumanEntity human = spawn(PelroRexModEntities.HUMAN);
		// The first render type carries the body texture; toggling the reveler changes it on the
		// next render, with no tick in between.
		assertTrue(ClientBoot.render(human).get(0).toString().contains("textures/entities/human.png"));
		human.setSanguineReveler(true);
		assertTrue(ClientBoot.render(human).get(0).toString().contains("sanguine_reveler.png"));
	}

	/** The cubes drawn with each texture (by its path's file name) in one frame of the entity. */
	private static List<ModelPart.Cube> cubesDrawnWith(List<RenderType> frame, String file) {
		// Matching on "/" + file + ".png" ties the match to the whole file name. Cubes from every
		// render type with that texture are joined into one list.
		return frame.stream().filter(t -> t.texture.m_135815_().endsWith("/" + file + ".png")).flatMap(t -> t.drawn.stream()).toList();
	}

	/** Renders the entity as the dispatcher does, into the given pose, and returns that pose. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static PoseStack poseAfterRender(Entity entity) {
		// A fresh stack is used each call, so the y and yScale read by callers come from this one
		// render alone.
		PoseStack pose = new PoseStack();
		((EntityRenderer) ClientBoot.renderer(entity.m_6095_())).m_7392_(entity, 0.0F, 0.0F, pose, type -> cube -> {}, 15728880);
		return pose;
	}

	@Test
	void wornArmourAndTheAmuletAreDrawnWithTheModsModels() {
		HumanEntity human = spawn(PelroRexModEntities.HUMAN);
		human.m_8061_(EquipmentSlot.HEAD, new ItemStack(PelroRexModItems.BLADES_ARMOR_HELMET.get()));
		human.m_8061_(EquipmentSlot.CHEST, new ItemStack(PelroRexModItems.BLADES_ARMOR_CHESTPLATE.get()));
		human.m_8061_(EquipmentSlot.FEET, new ItemStack(PelroRexModItems.DAEDRIC_ARMOR_BOOTS.get()));
		// Putting the amulet in the necklace curio slot must succeed before the frame is drawn.
		assertTrue(Actions.equipCurio(human, "necklace", new ItemStack(PelroRexModItems.AMULET_OF_KINGS.get())));
		List<RenderType> frame = ClientBoot.render(human);
		// Modelbladeshelmet's one shell; ModelBladesarmor's chestplate at (16, 48) and the arm blades at (48, 23), its helmet-slot parts hidden.
		assertEquals(1, cubesDrawnWith(frame, "bladeshelmet").size(), frame.toString());
		List<ModelPart.Cube> chest = cubesDrawnWith(frame, "bladesarmor");
		assertTrue(chest.stream().anyMatch(c -> c.texU() == 16 && c.texV() == 48) && chest.stream().anyMatch(c -> c.texU() == 48 && c.texV() == 23), chest.toString());
		// The daedric boots must draw exactly two cubes, both with texV 57.
		assertEquals(List.of(57, 57), cubesDrawnWith(frame, "daedricarmor").stream().map(ModelPart.Cube::texV).toList());
		// The Amulet of Kings must draw exactly 22 cubes.
		assertEquals(22, cubesDrawnWith(frame, "amuletofkings").size());
	}

	@Test
	void theBladeGhostIsTranslucentWithItsGlowOverItsArmour() {
		BladeGhostEntity ghost = spawn(PelroRexModEntities.BLADE_GHOST);
		ghost.m_8061_(EquipmentSlot.CHEST, new ItemStack(PelroRexModItems.BLADES_ARMOR_CHESTPLATE.get()));
		List<String> frame = ClientBoot.render(ghost).stream().map(RenderType::toString).toList();
		// The ghost body must be the first render type, drawn translucent, and its eyes overlay
		// the last, so the glow sits over the chest armour drawn in between.
		assertEquals("entity_translucent[more_divines:textures/entities/ghost.png]", frame.get(0));
		assertEquals("eyes[more_divines:textures/entities/ghost_overlay.png]", frame.get(frame.size() - 1));
		assertTrue(frame.stream().anyMatch(t -> t.contains("bladesarmor")), frame.toString());
	}

	@Test
	void nightmareMobsGlowAndTheShadeAndElvesKeepTheirLook() {
		for (Entity nightmare : List.<Entity>of(spawn(PelroRexModEntities.DREAM_WARDEN), spawn(PelroRexModEntities.NIGHTMARE_SKELETON), spawn(PelroRexModEntities.NIGHTMARE_SHADE))) {
			List<RenderType> frame = ClientBoot.render(nightmare);
			// Each nightmare mob needs an "eyes" render type whose texture path contains "overlay"
			// and which actually drew cubes.
			assertTrue(frame.stream().anyMatch(t -> t.name.equals("eyes") && t.texture.m_135815_().contains("overlay") && !t.drawn.isEmpty()), frame.toString());
		}
		Entity shade = spawn(PelroRexModEntities.NIGHTMARE_SHADE);
		assertEquals("entity_translucent", ClientBoot.render(shade).get(0).name);
		// With f_19797_ at 20, the expected y is -0.2 + sin(1.6) × 0.08, about -0.2 + 0.07997 =
		// -0.12003.
		shade.f_19797_ = 20;
		assertEquals(-0.2F + (float) Math.sin(20 * 0.08F) * 0.08F, poseAfterRender(shade).y, 1.0E-5F);
		// Each scale is read from the pose left after a single render, within 1e-5: 0.9 for the
		// bosmer, 1.1 for the high elf and the orc, and 1.15 for the dream warden.
		assertEquals(0.9F, poseAfterRender(spawn(PelroRexModEntities.BOSMER)).yScale, 1.0E-5F);
		assertEquals(1.1F, poseAfterRender(spawn(PelroRexModEntities.HIGH_ELF)).yScale, 1.0E-5F);
		assertEquals(1.1F, poseAfterRender(spawn(PelroRexModEntities.ORC)).yScale, 1.0E-5F);
		assertEquals(1.15F, poseAfterRender(spawn(PelroRexModEntities.DREAM_WARDEN)).yScale, 1.0E-5F);
	}
}
