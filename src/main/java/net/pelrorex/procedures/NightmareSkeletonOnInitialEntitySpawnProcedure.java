/*
 * On the server only, gives a living entity random gear from the more_divines undead armor and
 * weapon tags. Armor and weapon each get their own independent 30% roll. Armor draws distinct
 * slots from the head, chest, legs and feet slots that have matching tagged armor, up to three
 * pieces. The weapon is any tag member put in the main hand. Every piece on a Mob drops with a 5%
 * chance.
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

public class NightmareSkeletonOnInitialEntitySpawnProcedure {

	private static final TagKey<Item> UNDEAD_ARMOR = ItemTags.create(new ResourceLocation("more_divines", "undead_armor"));
	private static final TagKey<Item> UNDEAD_WEAPON = ItemTags.create(new ResourceLocation("more_divines", "undead_weapon"));

	private static final double ARMOR_CHANCE = 0.3;
	private static final double WEAPON_CHANCE = 0.3;

	public static void execute(Entity entity) {
		// Non-living entities and client-side calls exit before any random draw.
		if (!(entity instanceof LivingEntity living) || entity.m_9236_().m_5776_())
			return;
		if (living.m_217043_().m_188500_() < ARMOR_CHANCE) {
			equipRandomUndeadArmor(living);
		}
		if (living.m_217043_().m_188500_() < WEAPON_CHANCE) {
			equipRandomUndeadWeapon(living);
		}
	}

	private static void equipRandomUndeadArmor(LivingEntity living) {
		List<EquipmentSlot> validSlots = new ArrayList<>();
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			if (!getArmorForSlot(slot).isEmpty())
				validSlots.add(slot);
		}
		if (validSlots.isEmpty())
			return;
		// Caps the number of pieces at three. For example, with all four slots valid, maxPieces is
		// 3 and pieces is 1, 2 or 3. With only legs valid, maxPieces is 1 and exactly one piece is
		// equipped.
		int maxPieces = Math.min(3, validSlots.size());
		int pieces = 1 + living.m_217043_().m_188503_(maxPieces);
		for (int i = 0; i < pieces; i++) {
			int slotIndex = living.m_217043_().m_188503_(validSlots.size());
			// The drawn slot is removed so no slot is filled twice. Since pieces never exceeds the
			// list size, a draw never meets an empty list.
			EquipmentSlot slot = validSlots.remove(slotIndex);
			List<Item> candidates = getArmorForSlot(slot);
			if (candidates.isEmpty())
				continue;
			Item selected = candidates.get(living.m_217043_().m_188503_(candidates.size()));
			living.m_8061_(slot, new ItemStack(selected));
			if (living instanceof Mob mob) {
				mob.m_21409_(slot, 0.05F);
			}
		}
	}

	private static void equipRandomUndeadWeapon(LivingEntity living) {
		// Builds the full tag membership, or an empty list if the tag is missing. The empty check
		// below is needed because the index draw needs a positive size.
		List<Item> weapons = BuiltInRegistries.f_257033_.m_203431_(UNDEAD_WEAPON)
				.map(tag -> tag.m_203614_().map(Holder::m_203334_).toList()).orElse(List.of());

		if (weapons.isEmpty())
			return;

		Item selected = weapons.get(living.m_217043_().m_188503_(weapons.size()));
		living.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(selected));
		if (living instanceof Mob mob) {
			mob.m_21409_(EquipmentSlot.MAINHAND, 0.05F);
		}
	}

	private static List<Item> getArmorForSlot(EquipmentSlot slot) {
		// Keeps tag members that are armor items whose equipment slot matches the slot asked for.
		// It returns an empty list when the tag is absent and recomputes the result on each call.
		return BuiltInRegistries.f_257033_.m_203431_(UNDEAD_ARMOR).map(tag -> tag.m_203614_().map(Holder::m_203334_).filter(item -> item instanceof ArmorItem && Mob.m_147233_(new ItemStack(item)) == slot).toList()).orElse(List.of());
	}
}
