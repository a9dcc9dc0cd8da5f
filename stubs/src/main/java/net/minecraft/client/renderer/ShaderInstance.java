// Stand-in for Minecraft's ShaderInstance: a type only; no shader is compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
