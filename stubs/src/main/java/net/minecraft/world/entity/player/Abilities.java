// Stand-in for Minecraft's Abilities: what a player may do; here only whether it is in creative mode.
package net.minecraft.world.entity.player;

public class Abilities {
	/** instabuild: creative mode */
	public boolean f_35937_;
}
