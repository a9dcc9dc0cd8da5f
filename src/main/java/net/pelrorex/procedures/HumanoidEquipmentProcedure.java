/*
 * Equips bandit, Peryite-afflicted and Peryite-chosen mobs with random armor and a weapon drawn
 * from two item tags. Each role is equipped once, guarded by its own "...EquipmentConfigured" flag
 * in persistent data. Chosen is checked first, then afflicted, then bandit, so a mob with several
 * flags is equipped only for the first that matches. Each armor candidate must be an ArmorItem in
 * bandit_armor whose slot from Mob.m_147233_ matches. Every equipped or kept piece gets 0.05
 * passed to m_21409_.
 */
package net.pelrorex.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class HumanoidEquipmentProcedure {
	/**
	 * If either tag yields nothing from the registry, the lookups return an empty list and nothing
	 * is equipped from it.
	 */
	private static final TagKey<Item> BANDIT_ARMOR = ItemTags.create(
			new ResourceLocation("more_divines", "bandit_armor"));

	private static final TagKey<Item> BANDIT_WEAPON = ItemTags.create(
			new ResourceLocation("more_divines", "bandit_weapon"));

	private static final double BANDIT_ARMOR_CHANCE = 0.7D;
	private static final double AFFLICTED_ARMOR_CHANCE = 0.7D;

	private static final double CHOSEN_FULL_ARMOR_CHANCE = 0.9D;

	public static void execute(Entity entity) {
		if (!(entity instanceof LivingEntity living))
			return;

		if (entity.m_9236_().m_5776_())
			return;

		boolean bandit = entity.getPersistentData().m_128471_("Bandit")
				|| entity.getPersistentData().m_128471_("NocturnalBandit");

		boolean afflicted = entity.getPersistentData().m_128471_("PeryiteAfflicted");
		boolean chosen = entity.getPersistentData().m_128471_("PeryiteChosen");

		if (!bandit && !afflicted && !chosen)
			return;

		if (chosen) {
			if (entity.getPersistentData().m_128471_("PeryiteChosenEquipmentConfigured"))
				return;

			// The flag is set before equipping, so a mob whose tags give no items is not retried
			// on later ticks.
			entity.getPersistentData().m_128379_("PeryiteChosenEquipmentConfigured", true);

			// A draw from m_188500_() below 0.9 gives full armor, and any other draw gives 2 to 4
			// random pieces.
			if (living.m_217043_().m_188500_() < CHOSEN_FULL_ARMOR_CHANCE) {
				equipFullArmor(living);
			} else {
				equipRandomArmor(living, 2, 4);
			}

			equipRandomWeapon(living);
			return;
		}

		if (afflicted) {
			if (entity.getPersistentData().m_128471_("PeryiteAfflictedEquipmentConfigured"))
				return;

			entity.getPersistentData().m_128379_("PeryiteAfflictedEquipmentConfigured", true);

			if (living.m_217043_().m_188500_() < AFFLICTED_ARMOR_CHANCE) {
				equipRandomArmor(living, 1, 4);
			}

			equipRandomWeapon(living);
			return;
		}

		if (bandit) {
			if (entity.getPersistentData().m_128471_("BanditEquipmentConfigured"))
				return;

			entity.getPersistentData().m_128379_("BanditEquipmentConfigured", true);

			if (living.m_217043_().m_188500_() < BANDIT_ARMOR_CHANCE) {
				equipRandomArmor(living, 1, 3);
			}

			equipRandomWeapon(living);
		}
	}

	private static void equipRandomArmor(LivingEntity living, int minPieces, int maxPieces) {
		List<EquipmentSlot> validSlots = new ArrayList<>();

		for (EquipmentSlot slot : new EquipmentSlot[] {
				EquipmentSlot.HEAD,
				EquipmentSlot.CHEST,
				EquipmentSlot.LEGS,
				EquipmentSlot.FEET
		}) {
			if (!getArmorForSlot(slot).isEmpty()) {
				validSlots.add(slot);
			}
		}

		if (validSlots.isEmpty())
			return;

		// The bounds are clamped to the slots that have candidates. With 4 such slots and bounds
		// of 1 to 3, pieces = 1 + m_188503_(3). With only 2 slots and bounds of 2 to 4, pieces is
		// exactly 2.
		int realMax = Math.min(maxPieces, validSlots.size());
		int realMin = Math.min(minPieces, realMax);

		int pieces = realMin;

		if (realMax > realMin) {
			pieces += living.m_217043_().m_188503_(realMax - realMin + 1);
		}

		for (int i = 0; i < pieces; i++) {
			int slotIndex = living.m_217043_().m_188503_(validSlots.size());
			// Removing the chosen slot from the list keeps every piece in a distinct slot.
			EquipmentSlot slot = validSlots.remove(slotIndex);
			equipArmorSlot(living, slot);
		}
	}

	private static void equipFullArmor(LivingEntity living) {
		equipArmorSlot(living, EquipmentSlot.HEAD);
		equipArmorSlot(living, EquipmentSlot.CHEST);
		equipArmorSlot(living, EquipmentSlot.LEGS);
		equipArmorSlot(living, EquipmentSlot.FEET);
	}

	private static void equipArmorSlot(LivingEntity living, EquipmentSlot slot) {
		List<Item> candidates = getArmorForSlot(slot);

		if (candidates.isEmpty())
			return;

		Item selected = candidates.get(living.m_217043_().m_188503_(candidates.size()));

		// This overwrites whatever the slot held before.
		living.m_8061_(slot, new ItemStack(selected));

		if (living instanceof Mob mob) {
			mob.m_21409_(slot, 0.05F);
		}
	}

	private static void equipRandomWeapon(LivingEntity living) {
		// A mob that already holds a non-empty main-hand item keeps it, and only that item's drop
		// chance is set.
		if (!living.m_21205_().m_41619_()) {
			if (living instanceof Mob mob) {
				mob.m_21409_(EquipmentSlot.MAINHAND, 0.05F);
			}
			return;
		}

		List<Item> weapons = BuiltInRegistries.f_257033_.m_203431_(BANDIT_WEAPON)
				.map(tag -> tag.m_203614_()
						.map(Holder::m_203334_)
						.toList())
				.orElse(List.of());

		if (weapons.isEmpty())
			return;

		Item selected = weapons.get(living.m_217043_().m_188503_(weapons.size()));

		living.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(selected));

		if (living instanceof Mob mob) {
			mob.m_21409_(EquipmentSlot.MAINHAND, 0.05F);
		}
	}

	/**
	 * The tag is scanned again on every call, and equipRandomArmor calls this once per slot.
	 */
	private static List<Item> getArmorForSlot(EquipmentSlot slot) {
		return BuiltInRegistries.f_257033_.m_203431_(BANDIT_ARMOR)
				.map(tag -> tag.m_203614_()
						.map(Holder::m_203334_)
						.filter(item -> item instanceof ArmorItem)
						.filter(item -> Mob.m_147233_(new ItemStack(item)) == slot)
						.toList())
				.orElse(List.of());
	}
}
