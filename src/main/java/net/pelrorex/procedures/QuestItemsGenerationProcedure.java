/*
 * Adds one quest item to a loot container the first time it is opened after a right-click. A
 * highest-priority right-click handler records, per player UUID, the position of any block entity
 * whose saved data has a LootTable key. The next container-open event for that player takes the
 * record and calls execute. execute marks the block entity MD_Checked so it is examined only once,
 * then finds the first empty container slot. It then tries, each at 50% odds, the rueful axe,
 * Meridia's beacon and Azura's star, placing at most one of them and each at most once per player.
 */
package net.pelrorex.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class QuestItemsGenerationProcedure {

	/**
	 * Static map shared by all players and keyed by UUID. An entry is replaced by the player's
	 * next qualifying click or removed when they open a container.
	 */
	private static final Map<UUID, BlockPos> lastClickedPos = new HashMap<>();

	/**
	 * The player inventory's 36 slots are taken to follow the container's own slots in the menu.
	 * For example, a 63-slot chest menu leaves 27 container slots.
	 */
	private static final int PLAYER_INVENTORY_SLOTS = 36;

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

		if (event.getLevel().isClientSide())
			return;
		// RightClickBlock can fire once per hand. Only the event for the hand getUsedItemHand
		// reports is kept, so the position is recorded once.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;

		BlockPos pos = event.getPos();

		BlockEntity be = event.getLevel().getBlockEntity(pos);
		if (be == null)
			return;

		// The block entity is serialized in full, and only those whose data has a LootTable key
		// are recorded.
		CompoundTag tag = be.saveWithFullMetadata();
		if (!tag.contains("LootTable"))
			return;

		// Zinām, no kura bloka tiek atrasts loot
		lastClickedPos.put(event.getEntity().getUUID(), pos);
	}

	@SubscribeEvent
	public static void onContainerOpen(PlayerContainerEvent.Open event) {
		Player player = event.getEntity();
		if (!(player instanceof ServerPlayer))
			return;

		// remove ensures each recorded click is used by at most one open event.
		BlockPos pos = lastClickedPos.remove(player.getUUID());
		if (pos == null)
			return;

		execute(player.level(), pos, event.getContainer(), player);
	}

	public static void execute(LevelAccessor world, BlockPos pos, AbstractContainerMenu container, Player player) {
		if (!(player instanceof ServerPlayer))
			return;

		PelroRexModVariables.PlayerVariables vars = player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (vars == null)
			return;

		BlockEntity be = world.getBlockEntity(pos);
		if (be == null)
			return;

		// Izvairāmies no atkārtotas pārbaudes
		CompoundTag persistentData = be.getPersistentData();
		if (persistentData.getBoolean("MD_Checked"))
			return;

		// The flag lives in the block entity's persistent data and setChanged marks it for saving.
		// It is set before any item is chosen, so a container gets one attempt in total, across
		// all players, even if nothing is placed.
		persistentData.putBoolean("MD_Checked", true);
		be.setChanged();

		// Pārbaudām, vai konteinerā ir savi sloti
		int containerSlots = container.slots.size() - PLAYER_INVENTORY_SLOTS;
		// A menu with 36 slots or fewer has no container slots of its own.
		if (containerSlots <= 0)
			return;

		// Meklējam brīvo slotu
		int emptySlot = -1;
		// Scans container slots from index 0 and takes the first empty one; a full container
		// receives nothing but stays marked as checked.
		for (int i = 0; i < containerSlots; i++) {
			if (container.slots.get(i).getItem().isEmpty()) {
				emptySlot = i;
				break;
			}
		}

		if (emptySlot == -1)
			return; // Nav vietas

		Slot slot = container.slots.get(emptySlot);

		// 1. Rueful Axe (vienā konteinerā ielikts ne vairāk kā viens priekšmets)
		if (vars.SearchAxe && !vars.AxeGenerated && Math.random() < 0.5) {
			slot.set(new ItemStack(PelroRexModItems.RUEFUL_AXE.get()));
			vars.AxeGenerated = true;
			vars.syncPlayerVariables(player);
		}
		// 2. Meridia's Beacon
		else if (PelroRexModVariables.MapVariables.get(world).MerideaBeaconEnabled && !vars.BeaconGenerated && Math.random() < 0.5) {
			slot.set(new ItemStack(PelroRexModItems.MERIDIA_BEACON.get()));
			vars.BeaconGenerated = true;
			vars.syncPlayerVariables(player);
		}
		// 3. Azura's Star (Tikai, ja AzuraQuestStage == 1)
		else if (vars.AzuraQuestStage == 1 && !vars.AzuraStarGenerated && Math.random() < 0.5) {
			slot.set(new ItemStack(PelroRexModItems.AZURA_BROKEN_STAR.get()));
			vars.AzuraStarGenerated = true;
			vars.syncPlayerVariables(player);
		}
	}
}
