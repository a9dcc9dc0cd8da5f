// Stand-in for Minecraft's VertexConsumer: a sink that takes no vertices (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
