/*
 * Sets up an orc on the server, once for each entity, as either the world's single chief or an
 * ordinary orc. Flags in the entity's persistent data (Chief, ChiefRollDone, ChiefConfigured,
 * BaseOrcConfigured) record which steps are done. The world-wide OrcSpawned map variable stops any
 * further orc from rolling for chief after one has been promoted. The chief path runs through
 * promoteToChief or the stored Chief flag into configureChief, which applies stats, gear and a
 * permanent buff only the first time. Orcs carrying a bandit or Peryite role flag skip both the
 * chief roll and the regular setup.
 */
package net.pelrorex.procedures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.pelrorex.entity.OrcEntity;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class OrcOnEntityTickUpdateProcedure {

	/**
	 * Chief armor is drawn from this more_divines item tag in equipRandomArmor, so any armor item
	 * added to the tag becomes a candidate.
	 */
	private static final TagKey<Item> ORC_CHIEF_ARMOR = ItemTags.create(new ResourceLocation("more_divines", "orc_chief_armor"));

	public static void execute(Entity entity) {
		if (!(entity instanceof OrcEntity)) {
			return;
		}

		OrcEntity orc = (OrcEntity) entity;
		// Client copies stop here, so every random roll and equipment change is decided on the
		// server only.
		if (entity.level().isClientSide()) {
			return;
		}

		// mapData is shared world state: OrcSpawn must be on and OrcSpawned still false before any
		// orc may roll for chief.
		PelroRexModVariables.MapVariables mapData = PelroRexModVariables.MapVariables.get(entity.level());

		// --- Ja orkam ir Chief tags, atjauno datus ---
		if (entity.getPersistentData().getBoolean("Chief")) {
			// An existing chief sets the world's OrcSpawned flag again on each call, which
			// restores it if it was cleared while the chief lives. configureChief returns early
			// after its first full setup.
			markOrcSpawned(orc);
			configureChief(orc);
			return;
		}

		// Orcs that already hold another humanoid role are left alone: they get neither a chief
		// roll nor regular gear.
		if (hasSharedHumanoidRole(entity)) {
			return;
		}

		// --- Random Check (Mēģina iegūt Chief, ja to vēl nav) ---
		if (mapData.OrcSpawn && !mapData.OrcSpawned && !entity.getPersistentData().getBoolean("ChiefRollDone")) {
			// The flag is stored before the roll, so each orc gets exactly one chance. A failed
			// roll falls through to regular setup and is never retried.
			entity.getPersistentData().putBoolean("ChiefRollDone", true);

			// nextDouble is in [0,1), so below 0.5 is a 50% chance. After the first success,
			// OrcSpawned blocks the roll for every later orc.
			if (orc.getRandom().nextDouble() < 0.5) {
				promoteToChief(orc);
				return;
			}
		}

		// --- Reģulāras orka inicializācija ---
		if (!entity.getPersistentData().getBoolean("BaseOrcConfigured")) {
			// BaseOrcConfigured is written after the gear is rolled, so repeated calls or a reload
			// do not roll the equipment again.
			configureRegularOrc(orc);
			entity.getPersistentData().putBoolean("BaseOrcConfigured", true);
		}
	}

	private static boolean hasSharedHumanoidRole(Entity entity) {
		// True if any of the four role flags is set; a missing key reads as false.
		return entity.getPersistentData().getBoolean("Bandit") || entity.getPersistentData().getBoolean("NocturnalBandit") || entity.getPersistentData().getBoolean("PeryiteAfflicted") || entity.getPersistentData().getBoolean("PeryiteChosen");
	}

	private static void markOrcSpawned(OrcEntity orc) {
		PelroRexModVariables.MapVariables mapData = PelroRexModVariables.MapVariables.get(orc.level());
		// The world flag is written and synced to clients only when it first changes, not on every
		// call.
		if (!mapData.OrcSpawned) {
			mapData.OrcSpawned = true;
			mapData.syncData(orc.level());
		}
	}

	private static void promoteToChief(OrcEntity orc) {
		// Chief is stored before configureChief runs, so later calls of execute take the early
		// chief branch.
		orc.getPersistentData().putBoolean("Chief", true); // NBT tags
		markOrcSpawned(orc); // MapVar

		orc.setCustomName(Component.translatable("malacath.orc.prisioner"));
		orc.setCustomNameVisible(true);

		configureChief(orc);

		// getServer can return null. In that case the chat broadcast to all players is skipped,
		// but the promotion itself still stands.
		if (orc.level().getServer() != null) {
			orc.level().getServer().getPlayerList().broadcastSystemMessage(Component.translatable("malacath.orc.prisioner").copy().append(Component.literal(": ")).append(Component.translatable("malacath.orc.prisioner.spawn_line")), false);
		}
	}

	/* * Piešķir Chief stats, ieročus un bruņas no taga.
	 * Izsauc katrā tick, bet konfigurē tikai vienreiz (ChiefConfigured).
	 */
	private static void configureChief(OrcEntity living) {
		// Chief and DaedricChampion are written before the ChiefConfigured check, so both stay set
		// even on a chief that is already configured.
		living.getPersistentData().putBoolean("Chief", true);
		living.getPersistentData().putBoolean("DaedricChampion", true);
		markOrcSpawned(living);

		if (living.getPersistentData().getBoolean("ChiefConfigured"))
			return;

		living.setCustomName(Component.translatable("malacath.orc.prisioner"));
		living.setCustomNameVisible(true);

		// Attribūtu randomizācija (100 vai 150 veselība)
		double maxHealth = living.getRandom().nextBoolean() ? 100 : 150;
		// Each attribute is null-checked because a mob may lack it; if it is missing, that base
		// value is simply not set.
		if (living.getAttribute(Attributes.MAX_HEALTH) != null) {
			living.getAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth);
		}
		if (living.getAttribute(Attributes.ATTACK_DAMAGE) != null) {
			living.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(10);
		}
		if (living.getAttribute(Attributes.KNOCKBACK_RESISTANCE) != null) {
			living.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(0.4);
		}
		// setHealth comes after the new maximum is set, so a roll of 150 starts the chief at a
		// full 150 instead of being capped by the old maximum.
		living.setHealth((float) maxHealth);

		// Mace galvenajā rokā
		living.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.ORICHALCUM_MACE.get()));

		// Notīra slotus, lai tos piepildītu ar tagu loģiku
		living.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
		living.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
		living.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
		living.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);

		// Bruņas no taga (5% nomešanas šanss)
		equipRandomArmor(living);

		// Apply Chief Buff
		applyRandomChiefBuff(living);

		// Persistence keeps the chief from despawning the way ordinary hostile mobs do.
		living.setPersistenceRequired();

		// Rokā turētā mace vienmēr izkrīt (100% šanss)
		living.setDropChance(EquipmentSlot.MAINHAND, 1.0f);

		// Written only after all gear and the buff are applied; until then, every call would redo
		// the whole setup.
		living.getPersistentData().putBoolean("ChiefConfigured", true);
	}

	private static void configureRegularOrc(OrcEntity living) {
		// Helmet (70%) and mace (40%) are rolled independently. No drop chance is set here, so the
		// slots keep the drop chances they already had.
		if (living.getRandom().nextDouble() < 0.7) {
			living.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
		}
		if (living.getRandom().nextDouble() < 0.4) {
			living.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.ORICHALCUM_MACE.get()));
		}
	}

	private static void equipRandomArmor(OrcEntity living) {
		// Each of the four armor slots gets its own roll and its own draw from the tag.
		EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

		for (EquipmentSlot slot : slots) {
			// A roll of 0.7 or more skips the slot, so each slot is filled 70% of the time; for
			// example, a roll of 0.75 leaves that slot empty.
			if (living.getRandom().nextDouble() >= 0.7)
				continue;

			// The tag is narrowed to ArmorItems whose equipment slot matches the current slot. If
			// the tag is absent from the registry, the list is empty and the slot stays empty.
			List<Item> candidates = BuiltInRegistries.ITEM.getTag(ORC_CHIEF_ARMOR).map(tag -> tag.stream().map(Holder::value).filter(item -> item instanceof ArmorItem && Mob.getEquipmentSlotForItem(new ItemStack(item)) == slot).toList()).orElse(List.of());

			if (!candidates.isEmpty()) {
				// nextInt(size) picks one candidate uniformly; because the list is non-empty, size
				// is at least 1.
				Item selected = candidates.get(living.getRandom().nextInt(candidates.size()));

				// Liek bruņas un nosaka 5% Dropošanas šansu
				living.setItemSlot(slot, new ItemStack(selected));
				living.setDropChance(slot, 0.05f);
			}
		}
	}

	private static void applyRandomChiefBuff(OrcEntity living) {
		// nextInt(4) yields 0 to 3, one buff each at 25%; the default branch covers 3.
		int buffChoice = living.getRandom().nextInt(4);
		MobEffectInstance effect;
		String buffName;

		switch (buffChoice) {
			case 0 :
				// A duration of Integer.MAX_VALUE at amplifier 0 (level I), with the ambient and
				// particle flags off, gives an effectively permanent buff with no particles.
				effect = new MobEffectInstance(MobEffects.DAMAGE_BOOST, Integer.MAX_VALUE, 0, false, false);
				buffName = "strength";
				break;
			case 1 :
				effect = new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 0, false, false);
				buffName = "resistance";
				break;
			case 2 :
				effect = new MobEffectInstance(MobEffects.MOVEMENT_SPEED, Integer.MAX_VALUE, 0, false, false);
				buffName = "speed";
				break;
			default :
				effect = new MobEffectInstance(MobEffects.REGENERATION, Integer.MAX_VALUE, 0, false, false);
				buffName = "regeneration";
				break;
		}
		living.addEffect(effect);
		// The chosen buff's name is kept in persistent data, so it stays with the entity's saved
		// data.
		living.getPersistentData().putString("ChiefBuff", buffName);
	}
}
