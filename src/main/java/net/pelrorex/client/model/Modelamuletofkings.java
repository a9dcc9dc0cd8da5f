/*
 * Single-part entity model made of a wide thin plate, a cluster of small cubes and two rotated
 * child parts. createBodyLayer builds the mesh, the constructor fetches the part by the same name,
 * and m_7695_ draws it. m_6973_ is empty, so the pose never follows the entity.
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

public class Modelamuletofkings<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_divines", "modelamuletofkings"), "main");
	public final ModelPart amuletofkings;
	public Modelamuletofkings(ModelPart root) {
		// The name must match the string in createBodyLayer; cube_r1 and cube_r2 are children of
		// this part and are not fetched.
		this.amuletofkings = root.m_171324_("amuletofkings");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The part sits at y 24 and its first cube at y -24, so the 8 by 1 by 6 plate starts at y
		// 0 relative to the root, and the small cubes after it run from y -23.5 to about -19. The
		// pairs at z -2.5 and -2.4 have zero depth and the same x and y but different texture
		// offsets, giving two flat faces 0.1 apart. Negative deformations such as -0.35 and -0.6
		// shrink the one-unit cubes.
		PartDefinition amuletofkings = partdefinition.m_171599_("amuletofkings", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -24.0F, -3.0F, 8.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 4).m_171488_(-0.5F, -23.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F))
		.m_171514_(1, 8).m_171488_(-0.5F, -21.6F, -2.5F, 1.0F, 2.0F, 0.0F, new CubeDeformation(-0.1F))
		.m_171514_(0, 5).m_171488_(-0.5F, -21.6F, -2.4F, 1.0F, 2.0F, 0.0F, new CubeDeformation(-0.1F))
		.m_171514_(1, 8).m_171488_(-0.75F, -21.1F, -2.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(-0.1F))
		.m_171514_(0, 6).m_171488_(-0.75F, -21.1F, -2.4F, 1.0F, 1.0F, 0.0F, new CubeDeformation(-0.1F))
		.m_171514_(0, 6).m_171488_(-0.25F, -21.1F, -2.4F, 1.0F, 1.0F, 0.0F, new CubeDeformation(-0.1F))
		.m_171514_(1, 8).m_171488_(-0.25F, -21.1F, -2.5F, 1.0F, 1.0F, 0.0F, new CubeDeformation(-0.1F))
		.m_171514_(0, 11).m_171488_(-0.5F, -20.0F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(16, 11).m_171488_(-0.9F, -20.5F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(8, 11).m_171488_(-1.35F, -21.1F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(12, 11).m_171488_(0.35F, -21.1F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(0, 5).m_171488_(-0.05F, -21.1F, -3.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.6F))
		.m_171514_(0, 5).m_171488_(-0.95F, -21.1F, -3.15F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.6F))
		.m_171514_(8, 11).m_171488_(-0.1F, -20.5F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(0, 11).m_171488_(-0.5F, -22.25F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(0, 11).m_171488_(-0.1F, -21.75F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F))
		.m_171514_(4, 11).m_171488_(-0.9F, -21.75F, -3.25F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.35F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The -17 offset is relative to the part's 24, which puts this child's pivot at y 7;
		// 0.5236 is about pi/6 and is negated for cube_r2.
		amuletofkings.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-1.6F, -3.75F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F))
		.m_171514_(0, 14).m_171488_(-3.0F, -4.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(0.0F, -17.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// These cubes mirror cube_r1 across x = 0, with the same y and z: 2.0 to 3.0 against -3.0
		// to -2.0, and 0.6 to 1.6 against -1.6 to -0.6.
		amuletofkings.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171480_().m_171488_(2.0F, -4.5F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)).m_171555_(false)
		.m_171514_(0, 14).m_171488_(0.6F, -3.75F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.25F)), PartPose.m_171423_(0.0F, -17.0F, 0.0F, 0.0F, 0.0F, -0.5236F));
		// Every texture offset above stays at 16 or less on both axes, inside the 32 by 32 given
		// here.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
	/**
	 * Empty, so the part keeps its definition pose whatever entity and angles are passed.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The two child parts are not drawn by name here because they belong to amuletofkings.
		amuletofkings.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
