/*
 * Links the CV decide menu type to the screen class that draws it, once, during client setup.
 */
package net.pelrorex.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.pelrorex.client.gui.CvDecideGUIScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PelroRexModScreens {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event) {
        // enqueueWork runs the binding on the main thread, because the setup event itself may be
        // handled off it.
        event.enqueueWork(() -> {
            // CvDecideGUIScreen::new serves as the factory invoked each time this menu is opened
            // on the client.
            MenuScreens.m_96206_(PelroRexModMenus.CV_DECIDE_GUI.get(), CvDecideGUIScreen::new);
        });
    }
}
