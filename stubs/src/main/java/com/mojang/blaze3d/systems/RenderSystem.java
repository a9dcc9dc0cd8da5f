// Stand-in for Minecraft's RenderSystem: render state calls are accepted and ignored (nothing is drawn).
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
	public static void blendFuncSeparate(GlStateManager.SourceFactor srcColor, GlStateManager.DestFactor dstColor, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {
	}

	public static void defaultBlendFunc() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void disableBlend() {
	}

	public static void enableBlend() {
	}

	public static void disableDepthTest() {
	}

	public static void enableDepthTest() {
	}

	public static void setShader(Supplier<ShaderInstance> shader) {
	}

	/**
	 * Minecraft keeps this colour for getShaderColor; this stub drops it.
	 */
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}
}
