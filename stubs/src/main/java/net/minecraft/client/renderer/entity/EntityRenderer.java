// Stand-in for Minecraft's EntityRenderer: draws nothing; render(entity) runs a frame and returns the render types asked for.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract ResourceLocation m_5478_(T entity);

	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
	}

	/** Renders one frame of the entity with a no-op pose stack, at full light, and lists each render type requested, with the cubes drawn into it. */
	public List<RenderType> render(T entity) {
		List<RenderType> requested = new ArrayList<>();
		m_7392_(entity, 0.0F, 0.0F, new PoseStack(), type -> {
			requested.add(type);
			return type.drawn::add;
		}, 15728880);
		return requested;
	}
}
