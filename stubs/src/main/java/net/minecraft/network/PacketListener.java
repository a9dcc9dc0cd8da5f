// Stand-in for Minecraft's PacketListener: the receiver side of packets (nothing is sent here).
package net.minecraft.network;

public interface PacketListener {
}
