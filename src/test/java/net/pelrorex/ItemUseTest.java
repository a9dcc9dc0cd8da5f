/*
 * Exercises the mod's items on the booted server: soul star repair and charging, tooltips, the cup
 * of gold, the summoning rose, the bow's cooldown, weapon hit effects and damage, food and drink
 * effects, and curio rings and the amulet. Each player and mob gets a fresh spot from the shared
 * nextX counter, and effect checks go through assertEffect.
 */
package net.pelrorex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.pelrorex.entity.DremoraEntity;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.init.PelroRexModMobEffects;
import standin.Actions;
import standin.Loader;

class ItemUseTest {
	/**
	 * Grows by 10 before every player or mob placement, so the first player stands at 2010 and no
	 * two share a block, whichever order tests run in.
	 */
	private static int nextX = 2000;

	@BeforeAll
	static void boot() {
		Loader.boot();
	}

	/**
	 * Joins a Wielder player in the given level at the next free x, on z 0 and y 64.
	 */
	private static ServerPlayer player(ServerLevel level) {
		ServerPlayer player = TestPlayers.join(level, "Wielder");
		player.m_6021_(nextX += 10, 64, 0);
		return player;
	}

	private static ServerPlayer player() {
		return player(Loader.boot().server().m_129783_());
	}

	/**
	 * The held stack is a new single item with no tag, so any star charge must be set afterwards.
	 */
	private static ServerPlayer holding(Item item) {
		ServerPlayer player = player();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		return player;
	}

	private static MobEffectInstance effect(LivingEntity entity, MobEffect effect) {
		// Returns the first active instance of the effect, or null when the entity lacks it.
		return entity.m_21220_().stream().filter(e -> e.m_19544_() == effect).findFirst().orElse(null);
	}

	/**
	 * Fails when the effect is missing or its amplifier differs; the duration check is one-sided,
	 * so an expected 200 accepts 200 or 199 and also anything longer.
	 */
	private static void assertEffect(LivingEntity entity, MobEffect effect, int amplifier, int duration) {
		MobEffectInstance instance = effect(entity, effect);
		assertNotNull(instance, effect.toString());
		assertEquals(amplifier, instance.m_19564_());
		// A tick that applied the effect may already have counted it down once.
		assertTrue(duration - instance.m_19557_() <= 1, effect + " lasts " + instance.m_19557_());
	}

	private static <T extends Mob> T spawn(EntityType<T> type) {
		// Mobs go on z 5, away from the players' z 0 line, each at its own x.
		return type.m_262496_(Loader.boot().server().m_129783_(), new BlockPos(nextX += 10, 64, 5), MobSpawnType.COMMAND);
	}

	private static ItemStack star(Item item, int charge) {
		ItemStack star = new ItemStack(item);
		// SoulCharge is the int tag the star tests read back and compare.
		star.m_41784_().m_128405_("SoulCharge", charge);
		return star;
	}

	private static ServerPlayer eater(Item item) {
		ServerPlayer player = holding(item);
		// One use call is all the eating or drinking the tests perform before checking effects.
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		return player;
	}

	@Test
	void azuraStarRepairsGearFromItsCharge() {
		ServerPlayer player = holding(PelroRexModItems.AZURA_STAR.get());
		ItemStack star = player.m_21205_();
		star.m_41784_().m_128405_("SoulCharge", 500);
		ItemStack sword = new ItemStack(PelroRexModItems.DAEDRIC_SWORD.get());
		sword.m_41721_(300);
		player.m_150109_().m_6836_(5, sword);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		// Charge 500 and damage 300 become damage 100 and charge 300: the use repairs 200 points
		// and spends 200 charge.
		assertEquals(100, sword.m_41773_());
		assertEquals(300, star.m_41784_().m_128451_("SoulCharge"));
		assertTrue(player.m_36335_().m_41519_(star.m_41720_()));

		// A black star with no SoulCharge tag repairs nothing and starts no cooldown.
		ServerPlayer other = holding(PelroRexModItems.AZURA_BLACK_STAR.get());
		ItemStack empty = other.m_21205_();
		ItemStack worn = new ItemStack(PelroRexModItems.DAEDRIC_SWORD.get());
		worn.m_41721_(300);
		other.m_150109_().m_6836_(5, worn);
		Actions.useItem(other, InteractionHand.MAIN_HAND);
		assertEquals(300, worn.m_41773_());
		assertFalse(other.m_36335_().m_41519_(empty.m_41720_()));
	}

	@Test
	void killsChargeTheFirstStarNotFull() {
		ServerPlayer player = holding(PelroRexModItems.DAEDRIC_SWORD.get());
		ItemStack full = star(PelroRexModItems.AZURA_STAR.get(), 800);
		ItemStack black = star(PelroRexModItems.AZURA_BLACK_STAR.get(), 990);
		player.m_150109_().m_6836_(5, full);
		player.m_150109_().m_6836_(6, black);
		Mob human = spawn(PelroRexModEntities.HUMAN.get());
		// Health 1 lets the single attack kill, and the kill is what charges a star.
		human.m_21153_(1);
		Actions.attack(player, human);
		assertTrue(human.m_213877_());
		// The star at 800 counts as full and is skipped; the next star, at 990, takes the kill and
		// ends at 1000.
		assertEquals(800, full.m_41784_().m_128451_("SoulCharge"));
		assertEquals(1000, black.m_41784_().m_128451_("SoulCharge"));
	}

	@Test
	void starShowsItsChargeInBarAndTooltip() {
		ItemStack star = star(PelroRexModItems.AZURA_STAR.get(), 400);
		// Charge 400 must show as a bar value of 7.
		assertEquals(7, star.m_41720_().m_142158_(star));
		List<Component> lines = new ArrayList<>();
		// Null level and flag are passed, so the tooltip code must not need them; the first line
		// starts with the translation key and includes the 400.
		star.m_41720_().m_7373_(star, null, lines, null);
		assertTrue(lines.get(0).getString().startsWith("tooltip.more_divines.soul_charge"));
		assertTrue(lines.get(0).getString().contains("400"));
	}

	@Test
	void eachSpecialItemShowsItsDescription() {
		for (Item item : List.of(PelroRexModItems.DAWNBREAKER_SWORD.get(), PelroRexModItems.GOLDBRAND_SWORD.get(), PelroRexModItems.VOLENDRUNG.get(),
				PelroRexModItems.SPELLBREAKER.get(), PelroRexModItems.STAFF_OF_CORRUPTION.get(), PelroRexModItems.NOCTURNAL_CLOAK.get(),
				PelroRexModItems.SANGUINE_ROSE.get(), PelroRexModItems.EBONY_BLADE.get(), PelroRexModItems.DISEASED_SAMPLE.get(), PelroRexModItems.DAEDRIC_ARROW.get())) {
			List<Component> lines = new ArrayList<>();
			item.m_7373_(new ItemStack(item), null, lines, null);
			// Each listed item must add exactly one tooltip line, a key ending in .description.
			assertEquals(1, lines.size(), item.toString());
			assertTrue(lines.get(0).getString().endsWith(".description"), lines.get(0).getString());
		}
	}

	@Test
	void cupOfGoldFillsOnlyInColdharbourWater() {
		ServerLevel coldharbour = Loader.boot().server().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("more_divines:coldharbour")));
		ServerPlayer player = player(coldharbour);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.CUPOFGOLD.get()));
		// The block is set at the player's own position in Coldharbour before the cup is used.
		coldharbour.m_46597_(player.m_20183_(), Blocks.f_49990_.m_49966_());
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertTrue(player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.CUPOFGOLD_BLOOD.get())));
		assertFalse(player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.CUPOFGOLD.get())));

		// A second player in the overworld, with nothing placed, must get no blood cup.
		ServerPlayer dry = holding(PelroRexModItems.CUPOFGOLD.get());
		Actions.useItem(dry, InteractionHand.MAIN_HAND);
		assertFalse(dry.m_150109_().m_36063_(new ItemStack(PelroRexModItems.CUPOFGOLD_BLOOD.get())));
	}

	@Test
	void sanguineRoseSummonsAMarkedDremora() {
		ServerPlayer player = holding(PelroRexModItems.SANGUINE_ROSE.get());
		Level level = player.m_9236_();
		int before = level.entities.size();
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		// The summoned Dremora is the entity appended right after the count taken before use.
		DremoraEntity dremora = (DremoraEntity) level.entities.get(before);
		assertTrue(dremora.getPersistentData().m_128471_("SanguineSummon"));
		assertEquals(player.m_20183_(), dremora.m_20183_());
		assertTrue(player.m_36335_().m_41519_(PelroRexModItems.SANGUINE_ROSE.get()));
		// A second use while the rose is cooling down must add no entity.
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(before + 1, level.entities.size());
		// Neither its target search nor a hit from its summoner turns it on the summoner.
		Actions.attack(player, dremora);
		for (int i = 0; i < 40; i++)
			dremora.m_8119_();
		assertNotSame(player, dremora.m_5448_());
	}

	@Test
	void daedricBowCoolsDownOnlyWithoutArrows() {
		ServerPlayer player = holding(PelroRexModItems.DEADRIC_BOW.get());
		// Swinging with no f_42412_ stack in the inventory starts the bow's cooldown; with one, it
		// does not.
		Actions.swing(player, InteractionHand.MAIN_HAND);
		assertTrue(player.m_36335_().m_41519_(PelroRexModItems.DEADRIC_BOW.get()));

		ServerPlayer archer = holding(PelroRexModItems.DEADRIC_BOW.get());
		archer.m_150109_().m_36054_(new ItemStack(Items.f_42412_));
		Actions.swing(archer, InteractionHand.MAIN_HAND);
		assertFalse(archer.m_36335_().m_41519_(PelroRexModItems.DEADRIC_BOW.get()));
	}

	@Test
	void spellbreakerWardsOnlyASneakingPlayer() {
		ServerPlayer player = holding(PelroRexModItems.SPELLBREAKER.get());
		player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
		player.m_20260_(true);
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		// A sneaking use adds f_19606_ at level 0 for 200 ticks, clears f_19614_ and starts the
		// cooldown, while a standing use changes neither effect.
		assertEffect(player, MobEffects.f_19606_, 0, 200);
		assertNull(effect(player, MobEffects.f_19614_));
		assertTrue(player.m_36335_().m_41519_(PelroRexModItems.SPELLBREAKER.get()));
		assertFalse(player.m_6117_());

		ServerPlayer standing = holding(PelroRexModItems.SPELLBREAKER.get());
		standing.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
		Actions.useItem(standing, InteractionHand.MAIN_HAND);
		assertNotNull(effect(standing, MobEffects.f_19614_));
		assertNull(effect(standing, MobEffects.f_19606_));
	}

	@Test
	void nocturnalCloakGivesItsEffectWhichHidesASneakingPlayer() {
		ServerPlayer player = eater(PelroRexModItems.NOCTURNAL_CLOAK.get());
		assertEffect(player, PelroRexModMobEffects.NOCTURNAL_CLOAK_EFFECT.get(), 0, 800);
		// A tick while standing gives no f_19609_; only after sneaking does the next tick add
		// f_19596_ for 60 ticks and f_19609_ for 100.
		player.m_8119_();
		assertNull(effect(player, MobEffects.f_19609_));
		player.m_20260_(true);
		player.m_8119_();
		assertEffect(player, MobEffects.f_19596_, 0, 60);
		assertEffect(player, MobEffects.f_19609_, 0, 100);
	}

	@Test
	void dawnbreakerBurnsAndHurtsOnlyUndead() {
		ServerPlayer player = holding(PelroRexModItems.DAWNBREAKER_SWORD.get());
		Mob ghost = spawn(PelroRexModEntities.BLADE_GHOST.get());
		float health = ghost.m_21223_();
		Actions.attack(player, ghost);
		assertTrue(ghost.m_6060_());
		assertEffect(ghost, MobEffects.f_19597_, 2, 60);
		assertEffect(ghost, MobEffects.f_19613_, 1, 60);
		// The ghost loses 14 plus 3 health, 17 in all, and the human 14 from 20, leaving 6, so the
		// extra 3 and the fire apply to the ghost only.
		assertEquals(health - 14 - 3, ghost.m_21223_(), 0.001);

		Mob human = spawn(PelroRexModEntities.HUMAN.get());
		Actions.attack(player, human);
		assertFalse(human.m_6060_());
		assertEquals(20 - 14, human.m_21223_(), 0.001);
	}

	@Test
	void goldbrandSetsEveryTargetOnFire() {
		Mob human = spawn(PelroRexModEntities.HUMAN.get());
		Actions.attack(holding(PelroRexModItems.GOLDBRAND_SWORD.get()), human);
		assertTrue(human.m_6060_());
	}

	@Test
	void ebonyBladeSometimesHealsItsWielder() {
		ServerPlayer player = holding(PelroRexModItems.EBONY_BLADE.get());
		player.m_21153_(10);
		// Attacks fresh humans, up to 60, until health leaves 10; stopping at the first change
		// means one heal of 2, hence 12, and a run where the chance never hits fails at 10.
		for (int i = 0; i < 60 && player.m_21223_() == 10; i++) {
			Mob human = spawn(PelroRexModEntities.HUMAN.get());
			Actions.attack(player, human);
		}
		assertEquals(12, player.m_21223_(), 0.001);
	}

	@Test
	void volendrungSometimesFeedsItsWielder() {
		ServerPlayer player = holding(PelroRexModItems.VOLENDRUNG.get());
		player.m_36324_().m_38705_(10);
		// Same pattern with food level: stop at the first change, which must be from 10 to 12.
		for (int i = 0; i < 60 && player.m_36324_().m_38702_() == 10; i++)
			Actions.attack(player, spawn(PelroRexModEntities.HUMAN.get()));
		assertEquals(12, player.m_36324_().m_38702_());
	}

	@Test
	void sheogorathStaffRemovesWeakMobsAndDisorientsPlayers() {
		ServerPlayer player = holding(PelroRexModItems.SHEOGORATH_STAFF.get());
		Mob human = spawn(PelroRexModEntities.HUMAN.get());
		Actions.attack(player, human);
		assertTrue(human.m_213877_());

		ServerPlayer victim = player();
		// A player target is not removed but gets three effects for 60 ticks: f_19597_ at 5,
		// f_19604_ at 2 and f_19610_ at 2.
		Actions.attack(player, victim);
		assertEffect(victim, MobEffects.f_19597_, 5, 60);
		assertEffect(victim, MobEffects.f_19604_, 2, 60);
		assertEffect(victim, MobEffects.f_19610_, 2, 60);
	}

	@Test
	void stendarrStaffPunishesUndead() {
		ServerPlayer player = holding(PelroRexModItems.STENDAR_STAFF.get());
		Mob ghost = spawn(PelroRexModEntities.BLADE_GHOST.get());
		float health = ghost.m_21223_();
		Actions.attack(player, ghost);
		assertTrue(ghost.m_6060_());
		assertEffect(ghost, MobEffects.f_19613_, 1, 60);
		// The hit and the extra undead damage total 9 plus 6, 15 health.
		assertEquals(health - 9 - 6, ghost.m_21223_(), 0.001);
	}

	@Test
	void daedricSwordHitsWithItsTierDamage() {
		Mob human = spawn(PelroRexModEntities.HUMAN.get());
		Actions.attack(holding(PelroRexModItems.DAEDRIC_SWORD.get()), human);
		// A full-health human at 20 drops to 6, so the sword deals 14; its maximum durability is
		// 7400.
		assertEquals(20 - 14, human.m_21223_(), 0.001);
		assertEquals(7400, PelroRexModItems.DAEDRIC_SWORD.get().m_41462_());
	}

	@Test
	void ebonyAppleGivesItsFourEffects() {
		ServerPlayer player = eater(PelroRexModItems.EBONY_APPLE.get());
		assertEffect(player, MobEffects.f_19617_, 1, 1000);
		assertEffect(player, MobEffects.f_19600_, 0, 150);
		assertEffect(player, MobEffects.f_19605_, 0, 100);
		assertEffect(player, MobEffects.f_19607_, 0, 150);
		// The eaten apple leaves the main hand empty.
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void enchantedEbonyAppleGivesItsFiveEffects() {
		ServerPlayer player = eater(PelroRexModItems.ENCHANTED_EBONY_APPLE.get());
		assertEffect(player, MobEffects.f_19617_, 1, 2400);
		assertEffect(player, MobEffects.f_19605_, 2, 200);
		assertEffect(player, MobEffects.f_19606_, 0, 2400);
	}

	@Test
	void heartsPoisonBurnAndWither() {
		ServerPlayer heart = eater(PelroRexModItems.HEART.get());
		assertEffect(heart, MobEffects.f_19614_, 0, 200);
		assertEffect(heart, MobEffects.f_19604_, 1, 120);
		// The briar heart is checked only for setting the eater on fire.
		assertTrue(eater(PelroRexModItems.BRIAR_HEART.get()).m_6060_());
		ServerPlayer daedra = eater(PelroRexModItems.DAEDRA_HEART.get());
		assertEffect(daedra, MobEffects.f_19615_, 1, 60);
		assertEffect(daedra, MobEffects.f_19604_, 1, 60);
	}

	@Test
	void meadAndSkoomaHurtAndIntoxicate() {
		ServerPlayer mead = eater(PelroRexModItems.MEAD.get());
		// Mead costs exactly one health point from 20, as does skooma below.
		assertEquals(19, mead.m_21223_(), 0.001);
		assertEffect(mead, MobEffects.f_19599_, 1, 200);
		assertEffect(mead, MobEffects.f_19621_, 0, 200);
		ServerPlayer skooma = eater(PelroRexModItems.SKOOMA.get());
		assertEquals(19, skooma.m_21223_(), 0.001);
		// Skooma adds four effects, f_19613_ lasting longest at 400 ticks.
		assertEffect(skooma, MobEffects.f_19596_, 2, 200);
		assertEffect(skooma, MobEffects.f_19598_, 2, 200);
		assertEffect(skooma, MobEffects.f_19612_, 1, 300);
		assertEffect(skooma, MobEffects.f_19613_, 1, 400);
	}

	@Test
	void bloodFromTheCupOfGoldSickens() {
		ServerPlayer player = eater(PelroRexModItems.CUPOFGOLD_BLOOD.get());
		assertEffect(player, MobEffects.f_19597_, 1, 60);
		assertEffect(player, MobEffects.f_19604_, 1, 60);
		assertEffect(player, MobEffects.f_19614_, 0, 60);
	}

	@Test
	void hircineRingSpeedsItsWearerAndGivesNightVisionOnSneak() {
		ServerPlayer player = player();
		// equipCurio returns whether the ring went into ring_slot; the effect shows after one
		// tick.
		assertTrue(Actions.equipCurio(player, "ring_slot", new ItemStack(PelroRexModItems.HIRCINE_RING.get())));
		player.m_8119_();
		assertEffect(player, MobEffects.f_19596_, 1, 60);
		assertNull(effect(player, MobEffects.f_19611_));
		// Sneaking adds f_19611_ for 200 ticks on the next tick and starts the ring's cooldown.
		player.m_20260_(true);
		player.m_8119_();
		assertEffect(player, MobEffects.f_19611_, 0, 200);
		assertTrue(player.m_36335_().m_41519_(PelroRexModItems.HIRCINE_RING.get()));
	}

	@Test
	void cursedRingBindsOnEquipWeakensAndRefusesToComeOff() {
		ServerPlayer player = player();
		ItemStack ring = new ItemStack(PelroRexModItems.HIRCINE_RING_CURSED.get());
		assertTrue(Actions.equipCurio(player, "ring_slot", ring));
		// Equipping puts f_44975_ at level 1 on the ring.
		assertEquals(1, ring.getEnchantmentLevel(Enchantments.f_44975_));
		player.m_8119_();
		assertEffect(player, MobEffects.f_19613_, 0, 60);
		assertTrue(player.m_36335_().m_41519_(ring.m_41720_()));
		// Unequipping returns an empty stack, so the ring stays in the slot.
		assertTrue(Actions.unequipCurio(player, "ring_slot", 0).m_41619_());
	}

	@Test
	void namiraRingCleansesTaggedFood() {
		ServerPlayer player = holding(PelroRexModItems.HEART.get());
		assertTrue(Actions.equipCurio(player, "ring_slot", new ItemStack(PelroRexModItems.NAMIRA_RING.get())));
		// Eating a heart, which alone gives f_19614_ and f_19604_, gives neither while the ring is
		// worn.
		Actions.useItem(player, InteractionHand.MAIN_HAND);
		assertNull(effect(player, MobEffects.f_19614_));
		assertNull(effect(player, MobEffects.f_19604_));
	}

	@Test
	void amuletOfKingsCanBeWornAndTakenOff() {
		ServerPlayer player = player();
		ItemStack amulet = new ItemStack(PelroRexModItems.AMULET_OF_KINGS.get());
		// The amulet is refused by ring_slot and accepted by necklace; unequipping slot 0 returns
		// a stack equal to it.
		assertFalse(Actions.equipCurio(player, "ring_slot", amulet));
		assertTrue(Actions.equipCurio(player, "necklace", amulet));
		assertEquals(amulet, Actions.unequipCurio(player, "necklace", 0));
	}
}
