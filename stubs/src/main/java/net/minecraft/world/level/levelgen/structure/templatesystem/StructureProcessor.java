// Stand-in for Minecraft's StructureProcessor: a per-block filter applied when a template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
}
