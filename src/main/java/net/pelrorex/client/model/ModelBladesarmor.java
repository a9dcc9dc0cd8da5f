/*
 * Entity model built from three named top-level parts, a chest piece and two arms, with a child
 * part of two extra cubes under each arm. createBodyLayer defines the mesh under string names, the
 * constructor looks the same names up on the baked root, and m_7695_ draws the three parts in
 * turn. m_6973_ is empty, so no part moves with the entity and every part keeps the pose given in
 * the definition.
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

public class ModelBladesarmor<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_divines", "model_bladesarmor"), "main");
	public final ModelPart Chestplate;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public ModelBladesarmor(ModelPart root) {
		// Lookups go by string, so each name must match createBodyLayer exactly; the blade parts
		// are not fetched because they live under the arm parts.
		this.Chestplate = root.m_171324_("Chestplate");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The chest cube spans x -4 to 4, y 0 to 12 and z -2 to 2 (8 by 12 by 4) at the origin,
		// grown by 0.75, a little less than the arms' 0.85.
		partdefinition.m_171599_("Chestplate", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.75F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arm pivots sit at x 6.5 and -6.5, and the left arm cube runs from -1.5 to 2.5 around
		// its pivot while the right one runs from -2.5 to 1.5, a mirror image. The m_171480_ ...
		// m_171555_(false) pair wraps the left arm's main cube but the right arm's shoulder cube.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(40, 48).m_171480_().m_171488_(-1.5F, -1.75F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.85F)).m_171555_(false)
		.m_171514_(0, 37).m_171488_(-2.0F, -2.75F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.65F)), PartPose.m_171419_(6.5F, 1.75F, 0.0F));

		// Child offsets are relative to LeftArm's pivot, and the last PartPose value, 0.2618
		// (about pi/12), is negated for the right-hand child.
		LeftArm.m_171599_("bladesthing11_r1", CubeListBuilder.m_171558_().m_171514_(48, 23).m_171488_(-5.0F, -3.0F, -3.5F, 1.0F, 7.0F, 7.0F, new CubeDeformation(0.45F))
		.m_171514_(50, 25).m_171488_(-3.1F, -2.4F, -3.0F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.45F)), PartPose.m_171423_(2.1F, -0.45F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 48).m_171488_(-2.5F, -1.75F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.85F))
		.m_171514_(0, 37).m_171480_().m_171488_(-3.0F, -2.75F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.75F)).m_171555_(false), PartPose.m_171419_(-6.5F, 1.75F, 0.0F));

		RightArm.m_171599_("bladesthing22_r1", CubeListBuilder.m_171558_().m_171514_(48, 23).m_171480_().m_171488_(-3.0F, -4.4F, -4.0F, 1.0F, 7.0F, 7.0F, new CubeDeformation(0.45F)).m_171555_(false)
		.m_171514_(49, 25).m_171488_(-4.9F, -3.8F, -3.5F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.45F)), PartPose.m_171423_(5.0F, -1.25F, 0.5F, 0.0F, 0.0F, -0.2618F));
		// Every m_171514_ argument above stays at 50 or below, inside the 64 by 64 given here.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Every part gets the same light, overlay and color values, and the blade children are not
		// listed because they belong to the arm parts.
		Chestplate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
