// Stand-in for Minecraft's Packet: a network packet; packets are built but not sent.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
