// Stand-in for Minecraft's ClientboundGameEventPacket: built and handed to a connection that sends nothing.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	public static final Type f_132157_ = new Type();

	public ClientboundGameEventPacket(Type type, float value) {
	}

	public static class Type {
	}
}
