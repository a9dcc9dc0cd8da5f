// Stand-in for Curios' CuriosApi: the entry point to the in-memory curio inventories.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.CuriosInventory;

public final class CuriosApi {
	private static final ICuriosHelper HELPER = (item, entity) -> CuriosInventory.of(entity).findFirstCurio(item);

	private CuriosApi() {
	}

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity livingEntity) {
		CuriosInventory inventory = CuriosInventory.of(livingEntity);
		// Never empty here; real Curios returns empty for entities lacking the capability.
		return LazyOptional.of(() -> inventory);
	}
}
