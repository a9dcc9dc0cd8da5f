// Stand-in for Minecraft's ChunkGenerator: passed to features; no terrain is generated here.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
