/*
 * Renders the human mob with a vanilla HumanoidModel, vanilla armor models and the Peryite overlay
 * layer. Before each inherited render it applies HumanoidCombatPoseHelper to the current model. It
 * is the only renderer among the elf, Khajiit and human ones that picks its texture per entity,
 * from two static constants.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelrorex.client.model.HumanoidCombatPoseHelper;
import com.pelrorex.client.renderer.layer.PeryiteOverlayLayer;
import com.pelrorex.entity.PeryiteVisualEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.HumanEntity;

public class HumanRenderer extends HumanoidMobRenderer<HumanEntity, HumanoidModel<HumanEntity>> {

    private static final ResourceLocation HUMAN_TEXTURE =
            new ResourceLocation("more_divines", "textures/entities/human.png");
    private static final ResourceLocation SANGUINE_REVELER_TEXTURE =
            new ResourceLocation("more_divines", "textures/entities/sanguine_reveler.png");

    public HumanRenderer(EntityRendererProvider.Context context) {
        // Uses ModelLayers.f_171162_ for the body, the same entry BladeGhostRenderer uses, rather
        // than a custom model layer.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
        this.m_115326_(new PeryiteOverlayLayer<>(
                this,
                PeryiteVisualEntity::isPeryiteAfflicted,
                PeryiteVisualEntity::isPeryiteChosen
        ));
    }

    @Override
    public void m_7392_(HumanEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Placed before super.m_7392_ so the helper's changes to the model from m_7200_() are seen
        // by the inherited render.
        HumanoidCombatPoseHelper.apply(entity, this.m_7200_());
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(HumanEntity entity) {
        // Asked on every call, so when isSanguineReveler changes on the entity the texture
        // switches the next time this method runs, with no renderer rebuild; false falls through
        // to HUMAN_TEXTURE.
        if (entity.isSanguineReveler()) {
            return SANGUINE_REVELER_TEXTURE;
        }
        return HUMAN_TEXTURE;
    }
}
