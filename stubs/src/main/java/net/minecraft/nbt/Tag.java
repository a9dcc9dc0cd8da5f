// Stand-in for Minecraft's Tag: one NBT value (here only CompoundTag is one).
package net.minecraft.nbt;

public interface Tag {
}
