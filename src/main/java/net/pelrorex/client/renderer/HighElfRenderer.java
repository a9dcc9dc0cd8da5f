/*
 * Renders the high-elf mob with the shared Modeldarkelf body, vanilla armor models and the Peryite
 * overlay layer. Each render passes the entity and current model to HumanoidCombatPoseHelper
 * before the inherited humanoid render draws it. A 1.1 factor in m_7546_ sets it apart from the
 * Bosmer (0.9) and the Dark Elf, which keeps the inherited m_7546_.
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
import net.pelrorex.entity.HighElfEntity;

public class HighElfRenderer extends HumanoidMobRenderer<HighElfEntity, Modeldarkelf<HighElfEntity>> {

    public HighElfRenderer(EntityRendererProvider.Context context) {
        // Uses Modeldarkelf.LAYER_LOCATION, the same body layer as the Bosmer and Dark Elf
        // renderers; the factor below and the texture give the visible difference.
        super(context, new Modeldarkelf<>(context.m_174023_(Modeldarkelf.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
        this.m_115326_(new PeryiteOverlayLayer<>(
                this,
                PeryiteVisualEntity::isPeryiteAfflicted,
                PeryiteVisualEntity::isPeryiteChosen
        ));
    }

    @Override
    public void m_7392_(HighElfEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Calling the helper first means its model changes are present when super.m_7392_ renders
        // this entity.
        HumanoidCombatPoseHelper.apply(entity, this.m_7200_());
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    protected void m_7546_(HighElfEntity entity, PoseStack poseStack, float partialTick) {
        // Replaces the inherited method outright; 1.1 is applied equally on all three axes.
        poseStack.m_85841_(1.1f, 1.1f, 1.1f);
    }

    @Override
    public ResourceLocation m_5478_(HighElfEntity entity) {
        // The texture is fixed for all HighElfEntity instances.
        return new ResourceLocation("more_divines", "textures/entities/highelf.png");
    }
}
