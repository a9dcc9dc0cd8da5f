// Stand-in for Minecraft's Fluid: a fluid type, compared by identity.
package net.minecraft.world.level.material;

public class Fluid {
}
