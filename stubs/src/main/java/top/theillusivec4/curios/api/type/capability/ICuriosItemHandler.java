// Stand-in for Curios' ICuriosItemHandler: the curio slots of one living entity.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
	Optional<ICurioStacksHandler> getStacksHandler(String identifier);

	/** Puts the stack in the slot, running the unequip and equip hooks of what leaves and enters. */
	void setEquippedCurio(String identifier, int index, ItemStack stack);

	Optional<SlotResult> findFirstCurio(Item item);

	Map<String, ICurioStacksHandler> getCurios();
}
