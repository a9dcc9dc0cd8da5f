// Stand-in for Minecraft's VertexConsumer: a sink told of each cube drawn into it (no vertices are made).
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void drawCube(ModelPart.Cube cube);
}
