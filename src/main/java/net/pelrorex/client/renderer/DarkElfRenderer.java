/*
 * Renders the dark-elf mob with the shared Modeldarkelf body, vanilla armor models and the Peryite
 * overlay layer. Each render applies HumanoidCombatPoseHelper to the current model before the
 * inherited humanoid render. Unlike the Bosmer and High Elf renderers, it leaves the inherited
 * m_7546_ in place, so no extra factor is applied.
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
import net.pelrorex.entity.DarkElfEntity;

public class DarkElfRenderer extends HumanoidMobRenderer<DarkElfEntity, Modeldarkelf<DarkElfEntity>> {

    public DarkElfRenderer(EntityRendererProvider.Context context) {
        // Same body model layer as the Bosmer and High Elf renderers; only the texture returned
        // below and the missing m_7546_ override set this one apart.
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
    public void m_7392_(DarkElfEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Ordering matters: the helper's changes to the model must exist before super.m_7392_
        // draws it.
        HumanoidCombatPoseHelper.apply(entity, this.m_7200_());
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(DarkElfEntity entity) {
        // The texture is fixed; every DarkElfEntity draws with darkelf.png.
        return new ResourceLocation("more_divines", "textures/entities/darkelf.png");
    }
}
