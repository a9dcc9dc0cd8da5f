// Stand-in for Curios' ICuriosHelper: finds equipped curios.
package top.theillusivec4.curios.api.type.util;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosHelper {
	/** The first slot of the entity holding the item, if any. */
	Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity);
}
