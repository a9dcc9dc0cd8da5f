// Stand-in for Minecraft's GameRenderer: the shader getter the GUI code names; there is no shader.
package net.minecraft.client.renderer;

public class GameRenderer {
	public static ShaderInstance m_172817_() {
		return null;
	}
}
