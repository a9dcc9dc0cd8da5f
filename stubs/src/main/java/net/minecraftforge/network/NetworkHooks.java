// Stand-in for Forge's NetworkHooks: opens a menu on the server and its copy and screen on the client; the spawn packet is a no-op.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import standin.Loader;

public class NetworkHooks {
	private static int nextContainerId;

	/** No packets travel in the stand-in; entities are shared in memory. */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return null;
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		open(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	/**
	 * Plumbing: builds the server menu and posts PlayerContainerEvent.Open; when this is the client's player, the client
	 * builds its copy of the menu from the extra data and opens its screen. Returns the server menu (null when none).
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static synchronized AbstractContainerMenu open(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		nextContainerId = nextContainerId % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(nextContainerId, player.m_150109_(), player);
		if (menu == null)
			return null;
		player.f_36096_ = menu;
		MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(player, menu));
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		MenuType type = menu.m_6772_();
		if (player == Loader.clientPlayerOnServer() && client != null && type != null)
			MenuScreens.create(type, type.create(nextContainerId, client.m_150109_(), extraData), client.m_150109_(), provider.m_5446_());
		return menu;
	}
}
