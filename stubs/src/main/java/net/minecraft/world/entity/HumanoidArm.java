// Stand-in for Minecraft's HumanoidArm: which arm holds the main hand.
package net.minecraft.world.entity;

public enum HumanoidArm {
	LEFT, RIGHT
}
