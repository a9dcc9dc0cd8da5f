// Stand-in for Curios' inventory: slot types from inter-mod messages, one curio inventory per living entity, ticked each entity tick.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.InterModComms;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosInventory implements ICuriosItemHandler {
	private static final Map<String, Integer> SLOT_TYPES = new LinkedHashMap<>();
	private static final Map<LivingEntity, CuriosInventory> INVENTORIES = new WeakHashMap<>();

	private final LivingEntity wearer;
	private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

	private CuriosInventory(LivingEntity wearer) {
		this.wearer = wearer;
	}

	/** Reads the "register_type" messages sent to curios; a type keeps the largest size asked for. */
	public static synchronized void processMessages() {
		InterModComms.getMessages("curios", SlotTypeMessage.REGISTER_TYPE::equals).forEach(message -> {
			if (message.messageSupplier().get() instanceof SlotTypeMessage type)
				SLOT_TYPES.merge(type.getIdentifier(), type.getSize(), Math::max);
		});
	}

	public static synchronized Map<String, Integer> slotTypes() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(SLOT_TYPES));
	}

	/** The entity's inventory, made on first use with every known slot type. */
	public static synchronized CuriosInventory of(LivingEntity entity) {
		// Any living entity gets an inventory with every registered slot type, kept only in
		// memory; real Curios attaches it as a capability that it saves and syncs.
		CuriosInventory inventory = INVENTORIES.computeIfAbsent(entity, CuriosInventory::new);
		SLOT_TYPES.forEach((id, size) -> inventory.curios.computeIfAbsent(id, key -> inventory.new Stacks(key, size)));
		return inventory;
	}

	/** Runs curioTick for every worn ICurioItem of the ticking entity. */
	public static void tick(LivingEvent.LivingTickEvent event) {
		CuriosInventory inventory;
		synchronized (CuriosInventory.class) {
			inventory = INVENTORIES.get(event.getEntity());
		}
		if (inventory == null)
			return;
		for (ICurioStacksHandler handler : new ArrayList<>(inventory.curios.values())) {
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stack = handler.getStacks().getStackInSlot(i);
				if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
					curio.curioTick(new SlotContext(handler.getIdentifier(), inventory.wearer, i), stack);
			}
		}
	}

	@Override
	public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
		return Optional.ofNullable(curios.get(identifier));
	}

	@Override
	public void setEquippedCurio(String identifier, int index, ItemStack stack) {
		ICurioStacksHandler handler = curios.get(identifier);
		if (handler != null && index >= 0 && index < handler.getSlots())
			handler.getStacks().setStackInSlot(index, stack);
	}

	@Override
	public Map<String, ICurioStacksHandler> getCurios() {
		return Collections.unmodifiableMap(curios);
	}

	@Override
	public Optional<SlotResult> findFirstCurio(Item item) {
		for (ICurioStacksHandler handler : curios.values()) {
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stack = handler.getStacks().getStackInSlot(i);
				if (!stack.m_41619_() && stack.m_41720_() == item)
					return Optional.of(new SlotResult(new SlotContext(handler.getIdentifier(), wearer, i), stack));
			}
		}
		return Optional.empty();
	}

	private class Stacks implements ICurioStacksHandler, IDynamicStackHandler {
		private final String identifier;
		private final List<ItemStack> stacks = new ArrayList<>();

		Stacks(String identifier, int size) {
			this.identifier = identifier;
			for (int i = 0; i < size; i++)
				stacks.add(ItemStack.f_41583_);
		}

		@Override
		public IDynamicStackHandler getStacks() {
			return this;
		}

		@Override
		public int getSlots() {
			return stacks.size();
		}

		@Override
		public String getIdentifier() {
			return identifier;
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return stacks.get(slot);
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			ItemStack old = stacks.set(slot, stack);
			if (old == stack)
				return;
			// Hooks run at once on each set here; real Curios runs equip and unequip from its
			// entity tick by comparing slots with the last tick.
			SlotContext context = new SlotContext(identifier, wearer, slot);
			if (!old.m_41619_() && old.m_41720_() instanceof ICurioItem curio)
				curio.onUnequip(context, stack, old);
			if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
				curio.onEquip(context, old, stack);
		}
	}
}
