// Stand-in for Minecraft's GlStateManager: only the blend factor names; nothing reaches OpenGL.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public enum SourceFactor { ONE, SRC_ALPHA }

	public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }
}
