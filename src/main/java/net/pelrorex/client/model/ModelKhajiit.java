/*
 * Supplies a stock humanoid model under its own layer key. createBodyLayer and the base
 * constructor share the standard part set, with no extra parts and no animation of their own.
 */
package net.pelrorex.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * Humanoid body (head, hat, body, arms, legs) on a 64 by 64 texture.
 */
public class ModelKhajiit<T extends LivingEntity> extends HumanoidModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_divines", "modelkhajiit"), "main");

	public ModelKhajiit(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		// Zero deformation and a zero second argument keep every cube at stock size. ModelOrc and
		// Modeldarkelf build this same definition under different keys.
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F), 64, 64);
	}
}
