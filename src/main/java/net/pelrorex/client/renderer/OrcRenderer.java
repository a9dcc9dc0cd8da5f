/*
 * Renders the orc with its own ModelOrc geometry, a humanoid armor layer and a Peryite overlay
 * layer. Before each normal render it applies a combat pose to the model, then defers to the
 * standard humanoid rendering. The pose stack is enlarged slightly before drawing, and the texture
 * is one fixed file.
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
import net.pelrorex.client.model.ModelOrc;
import net.pelrorex.entity.OrcEntity;

public class OrcRenderer extends HumanoidMobRenderer<OrcEntity, ModelOrc<OrcEntity>> {

    public OrcRenderer(EntityRendererProvider.Context context) {
        // The body model is baked from ModelOrc.LAYER_LOCATION, so the armor models below come
        // from different layers than the body itself.
        super(context, new ModelOrc<OrcEntity>(context.m_174023_(ModelOrc.LAYER_LOCATION)), 0.5f);

        // HumanoidArmorModel is used for both armor pieces here, where NightmareSkeletonRenderer
        // uses plain HumanoidModel for the same two layers.
        this.m_115326_(new HumanoidArmorLayer<>(this,
            new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171164_)),
            new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171165_)),
            context.m_266367_()
        ));

        // The two PeryiteVisualEntity checks are passed as method references, not precomputed
        // values, so the layer can evaluate them against whichever entity it is drawing.
        this.m_115326_(new PeryiteOverlayLayer<>(
            this,
            PeryiteVisualEntity::isPeryiteAfflicted,
            PeryiteVisualEntity::isPeryiteChosen
        ));
    }

    @Override
    public void m_7392_(OrcEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The pose must be applied before the super call, because the super call draws the model
        // and any pose set afterwards would only show on the next frame.
        HumanoidCombatPoseHelper.apply(entity, this.m_7200_());
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(OrcEntity entity, PoseStack matrixstack, float partialTickTime){
        // With equal factors of 1.1 on all three axes, a model unit of 1.0 comes out as 1.1,
        // enlarging the orc by a tenth while keeping its proportions.
        matrixstack.m_85841_(1.1f,1.1f, 1.1f);
    }

    @Override
    public ResourceLocation m_5478_(OrcEntity entity) {
        // A new ResourceLocation is built on every call, but it always names the same orc texture.
        return new ResourceLocation("more_divines", "textures/entities/orc.png");
    }
}
