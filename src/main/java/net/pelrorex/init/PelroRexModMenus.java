/*
 * Registers the mod's single menu type under more_divines:cv_decide_gui, for other code to open
 * through CV_DECIDE_GUI.get().
 */
package net.pelrorex.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.pelrorex.world.inventory.CvDecideGUIMenu;

public class PelroRexModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "more_divines");
	/**
	 * IForgeMenuType.create lets the client build CvDecideGUIMenu with an extra data buffer from
	 * the server. Its constructor therefore takes a window id, an inventory and that buffer.
	 */
	public static final RegistryObject<MenuType<CvDecideGUIMenu>> CV_DECIDE_GUI = REGISTRY.register("cv_decide_gui", () -> IForgeMenuType.create(CvDecideGUIMenu::new));
}
