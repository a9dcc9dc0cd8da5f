/*
 * Renders the wood-elf mob with the Modeldarkelf body model, vanilla armor models and a
 * PeryiteOverlayLayer built from two PeryiteVisualEntity predicates. Each render first hands the
 * entity and current model to HumanoidCombatPoseHelper, then runs the normal humanoid render. A
 * uniform 0.9 factor and a fixed woodelf texture finish the setup.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelrorex.client.model.HumanoidCombatPoseHelper;
import com.pelrorex.client.renderer.layer.PeryiteOverlayLayer;
import com.pelrorex.entity.PeryiteVisualEntity;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.client.model.Modeldarkelf;
import net.pelrorex.entity.BosmerEntity;

public class BosmerRenderer extends HumanoidMobRenderer<BosmerEntity, Modeldarkelf<BosmerEntity>> {

    public BosmerRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldarkelf<>(context.m_174023_(Modeldarkelf.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
        // The Dark Elf, High Elf, Human and Khajiit renderers pass the same two method references,
        // so all five build this layer from identical inputs.
        this.m_115326_(new PeryiteOverlayLayer<>(
                this,
                PeryiteVisualEntity::isPeryiteAfflicted,
                PeryiteVisualEntity::isPeryiteChosen
        ));
    }

    @Override
    public void m_7392_(BosmerEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Must come before super.m_7392_ so that whatever it changes on the model from m_7200_()
        // is already in place when the superclass render runs.
        HumanoidCombatPoseHelper.apply(entity, this.m_7200_());
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(BosmerEntity entity, PoseStack poseStack, float partialTick) {
        // Replaces the inherited method without calling super. The same 0.9 goes to all three
        // axes; HighElfRenderer uses 1.1, and DarkElfRenderer keeps the inherited method.
        poseStack.m_85841_(0.9f, 0.9f, 0.9f);
    }

    @Override
    public ResourceLocation m_5478_(BosmerEntity entity) {
        // Builds a new ResourceLocation on each call; the path never depends on the entity.
        return new ResourceLocation("more_divines", "textures/entities/woodelf.png");
    }
}
