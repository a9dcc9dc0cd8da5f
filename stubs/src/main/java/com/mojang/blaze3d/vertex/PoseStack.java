// Stand-in for Minecraft's PoseStack: one pose, its translation and scale, kept so a render can be read back (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public float x, y, z;
	public float xScale = 1.0F, yScale = 1.0F, zScale = 1.0F;

	public void m_252880_(float x, float y, float z) {
		this.x += x * xScale;
		this.y += y * yScale;
		this.z += z * zScale;
	}

	public void m_85841_(float x, float y, float z) {
		xScale *= x;
		yScale *= y;
		zScale *= z;
	}
}
