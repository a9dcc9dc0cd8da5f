/*
 * Spends soul charge stored on an Azura star item to restore durability across a server player's
 * inventory. execute checks the caller and the item tag, reads the SoulCharge integer, caps it at
 * MAX_REPAIR_PER_USE and hands that budget to repairPlayerInventory, which returns the durability
 * it restored. Only that returned amount is taken off the charge, after which a sound plays.
 */
package net.pelrorex.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AzuraStarRightclickedProcedure {
	private static final TagKey<Item> AZURA_STAR = ItemTags.create(new ResourceLocation("more_divines", "azura_star"));
	private static final int MAX_REPAIR_PER_USE = 200;

	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (!(entity instanceof ServerPlayer player)) {
			return;
		} else if (entity.m_9236_().m_5776_()) {
			return;
		} else if (!itemstack.m_204117_(AZURA_STAR)) {
			return;
		}

		int currentCharge = itemstack.m_41784_().m_128451_("SoulCharge");
		if (currentCharge <= 0) {
			return;
		}

		// Example: a charge of 500 gives a budget of 200, while a charge of 50 gives 50.
		int repairBudget = Math.min(currentCharge, MAX_REPAIR_PER_USE);
		int usedCharge = repairPlayerInventory(player, repairBudget);
		// With nothing damaged, no charge is spent and no sound plays.
		if (usedCharge <= 0) {
			return;
		}

		// Only durability actually restored is deducted: a 500 charge that repairs 30 points
		// leaves 470.
		itemstack.m_41784_().m_128405_("SoulCharge", currentCharge - usedCharge);
		player.m_6330_(SoundEvents.f_11848_.m_203334_(), SoundSource.AMBIENT, 5, 2);
		player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
	}

	private static int repairPlayerInventory(Player player, int repairBudget) {
		List<ItemStack> damagedItems = new ArrayList<>();
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
			ItemStack stack = player.m_150109_().m_8020_(slot);
			// Collects non-empty stacks for which both m_41763_ and m_41768_ hold; those stacks
			// are repaired in place.
			if (!stack.m_41619_() && stack.m_41763_() && stack.m_41768_()) {
				damagedItems.add(stack);
			}
		}

		if (damagedItems.isEmpty()) {
			return 0;
		}

		int remainingRepair = repairBudget;
		int totalRepaired = 0;
		while (remainingRepair > 0 && !damagedItems.isEmpty()) {
			// Splits the remaining budget evenly, at least 1 each: 200 over 3 items gives 66
			// apiece, and the 2 left over go out 1 at a time on the next pass.
			int repairPerItem = Math.max(1, remainingRepair / damagedItems.size());
			// Walking backwards lets remove(i) drop an item without skipping the one at the next
			// index.
			for (int i = damagedItems.size() - 1; i >= 0 && remainingRepair > 0; i--) {
				ItemStack stack = damagedItems.get(i);
				int damage = stack.m_41773_();
				if (damage <= 0) {
					damagedItems.remove(i);
					continue;
				}

				// The share is capped by the item's own damage, so an item with 10 damage under a
				// 66 share takes 10 and the rest stays in the budget.
				int repairAmount = Math.min(damage, Math.min(repairPerItem, remainingRepair));
				stack.m_41721_(damage - repairAmount);
				remainingRepair -= repairAmount;
				totalRepaired += repairAmount;
				// Items for which m_41768_ now reports false leave the list, which lets the outer
				// loop end once all are repaired.
				if (!stack.m_41768_()) {
					damagedItems.remove(i);
				}
			}
		}

		return totalRepaired;
	}
}
