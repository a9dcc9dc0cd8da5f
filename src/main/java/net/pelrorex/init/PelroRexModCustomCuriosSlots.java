/*
 * Asks the Curios mod, through Forge inter-mod messages sent in the enqueue phase, to create two
 * one-slot accessory types, "ring_slot" and "necklace", each with its own slot icon.
 */
package net.pelrorex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PelroRexModCustomCuriosSlots {
	@SubscribeEvent
	public static void enqueueIMC(InterModEnqueueEvent event) {

		{
			// The supplier builds the message only when Curios reads its queue, and size(1) gives
			// exactly one slot of this type.
			InterModComms.sendTo("curios", "register_type",
					() -> new SlotTypeMessage.Builder("ring_slot").icon(new ResourceLocation("curios:slot/ringbackground")).size(1).build());
			// The one-slot "necklace" type that the Amulet of Kings is worn in.
			InterModComms.sendTo("curios", "register_type",
					() -> new SlotTypeMessage.Builder("necklace").icon(new ResourceLocation("curios:slot/empty_necklace_slot")).size(1).build());

		}
	}
}
