/*
 * Renders the dream warden as a plain HumanoidModel with vanilla armor layers and an EyesLayer
 * that draws a second texture. The body texture and overlay are static constants. The model is
 * enlarged by a uniform 1.15 factor through m_7546_.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.DreamWardenEntity;

public class DreamWardenRenderer extends HumanoidMobRenderer<DreamWardenEntity, HumanoidModel<DreamWardenEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("more_divines", "textures/entities/dream_warden.png");
    private static final ResourceLocation OVERLAY =
            new ResourceLocation("more_divines", "textures/entities/dream_warden_overlay.png");

    public DreamWardenRenderer(EntityRendererProvider.Context context) {
        // The body uses ModelLayers.f_171236_, unlike the armor models below, which read f_171164_
        // and f_171165_.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171236_)), 0.5F);

        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));

        // The anonymous subclass only supplies the render type for OVERLAY; everything else about
        // how the layer draws is inherited from EyesLayer.
        this.m_115326_(new EyesLayer<DreamWardenEntity, HumanoidModel<DreamWardenEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(OVERLAY);
            }
        });
    }

    @Override
    protected void m_7546_(DreamWardenEntity entity, PoseStack poseStack, float partialTick) {
        // The super method is not called; the same 1.15 goes to x, y and z.
        poseStack.m_85841_(1.15F, 1.15F, 1.15F);
    }

    @Override
    public ResourceLocation m_5478_(DreamWardenEntity entity) {
        // Returns the same TEXTURE constant for every entity.
        return TEXTURE;
    }
}
