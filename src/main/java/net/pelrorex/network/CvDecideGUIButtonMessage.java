/*
 * Packet for a button press on a choice screen, carrying a button id and a block position. buffer
 * writes the fields and the decoding constructor reads them back as four ints in one fixed order.
 * handler queues handleButtonAction on the main thread with the sender, and registerMessage adds
 * the type to the mod channel at common setup.
 */
package net.pelrorex.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.pelrorex.PelroRexMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CvDecideGUIButtonMessage {
	/**
	 * Written and read in the order buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read in the same order buffer() writes, or each value lands in the wrong field.
	 */
	public CvDecideGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CvDecideGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CvDecideGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CvDecideGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action runs later on the main thread. getSender() is read inside the task; it
		// returns null when no player sent the packet, which handleButtonAction checks.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Acts on the server with the pressed button: 0 keeps the Rueful Axe, 1 trades one held Rueful
	 * Axe for the Masque of Clavicus Vile. Either choice closes the screen.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A null sender or a client-side level ends the call without closing the screen.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		// m_36063_ is asked with a fresh one-item Rueful Axe stack before anything is removed.
		// Without an axe, button 1 behaves like 0, and so does any other id.
		if (buttonID == 1 && entity.m_150109_().m_36063_(new ItemStack(PelroRexModItems.RUEFUL_AXE.get()))) {
			// The predicate compares the item only, so any one Rueful Axe matches regardless of
			// its other stack data; the count 1 limits removal to a single axe.
			entity.m_150109_().m_36022_(stack -> stack.m_41720_() == PelroRexModItems.RUEFUL_AXE.get(), 1, entity.f_36095_.m_39730_());
			// giveItemToPlayer puts the mask into the inventory and drops it at the player when
			// there is no room.
			ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(PelroRexModItems.CLAVICUS_VILE_MASK_HELMET.get()));
		}
		entity.m_6915_();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		PelroRexMod.addNetworkMessage(CvDecideGUIButtonMessage.class, CvDecideGUIButtonMessage::buffer, CvDecideGUIButtonMessage::new, CvDecideGUIButtonMessage::handler);
	}
}
