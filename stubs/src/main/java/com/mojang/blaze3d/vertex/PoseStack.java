// Stand-in for Minecraft's PoseStack: transforms are accepted and not tracked (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public void m_252880_(float x, float y, float z) {
	}

	public void m_85841_(float x, float y, float z) {
	}
}
