/*
 * Entity model with one part, mask, made of five cubes, which turns by the head angles it is
 * given. m_6973_ copies yaw and pitch onto the part, and m_7695_ draws it with the caller's light,
 * overlay and color.
 */
package net.pelrorex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelcvmask<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_divines", "modelcvmask"), "main");
	public final ModelPart mask;
	public Modelcvmask(ModelPart root) {
		// The name must match the single part defined in createBodyLayer.
		this.mask = root.m_171324_("mask");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two 2 by 2 by 6 bars at x -4.1 and 1.9, each with a 2 by 2 by 2 cube higher up at y
		// -10.2, reach to lower z than the 8 by 8 by 1 plate at z -4.5. The part's 0.1 x offset
		// plus the plate's -4.1 start places the plate across x -4.0 to 4.0.
		partdefinition.m_171599_("mask", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171480_().m_171488_(-4.1F, -8.0F, -10.7F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(0, 10).m_171488_(1.9F, -8.0F, -10.7F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F))
		.m_171514_(0, 18).m_171480_().m_171488_(-4.1F, -10.2F, -10.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)).m_171555_(false)
		.m_171514_(0, 18).m_171488_(1.9F, -10.2F, -10.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F))
		.m_171514_(1, 1).m_171488_(-4.1F, -8.0F, -4.5F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.m_171419_(0.1F, 24.0F, 3.7F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// head angles come in degrees, the part rotation is in radians
		this.mask.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		// Yaw goes to f_104204_ and pitch to f_104203_; for example, headPitch 45 divided by 180
		// over pi (about 57.2958) gives about 0.785.
		this.mask.f_104203_ = headPitch / (180F / (float)Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		mask.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
