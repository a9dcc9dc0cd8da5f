/*
 * Draws the blade ghost as a humanoid mob whose base model and both armor models are all
 * BladeGhostModel instances. A further layer redraws the model with a second texture.
 * GHOST_TEXTURE is shared by the body render type and by m_5478_, so both paths read one image.
 * GHOST_OVERLAY is read only by the glow layer.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.pelrorex.client.model.BladeGhostModel;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.BladeGhostEntity;

public class BladeGhostRenderer extends HumanoidMobRenderer<BladeGhostEntity, BladeGhostModel> {

    private static final ResourceLocation GHOST_TEXTURE =
            new ResourceLocation("more_divines", "textures/entities/ghost.png");
    private static final ResourceLocation GHOST_OVERLAY =
            new ResourceLocation("more_divines", "textures/entities/ghost_overlay.png");

    public BladeGhostRenderer(EntityRendererProvider.Context context) {
        // The base model comes from ModelLayers.f_171162_, while the two armor models below use
        // f_171164_ and f_171165_, so all three BladeGhostModel instances are separate objects.
        super(context, new BladeGhostModel(context.m_174023_(ModelLayers.f_171162_)), 0.5F);

        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new BladeGhostModel(context.m_174023_(ModelLayers.f_171164_)),
                new BladeGhostModel(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));

        // Registered after the armor layer, so it is the second entry this constructor adds.
        this.m_115326_(new GhostGlowLayer(this));
    }

    @Nullable
    @Override
    protected RenderType m_7225_(
            BladeGhostEntity entity,
            boolean bodyVisible,
            boolean translucent,
            boolean glowing
    ) {
        // A visible body always uses RenderType.m_110473_ with GHOST_TEXTURE; when bodyVisible is
        // false the choice falls to the superclass. That choice includes a null result, which
        // @Nullable allows.
        return bodyVisible ? RenderType.m_110473_(GHOST_TEXTURE) : super.m_7225_(entity, bodyVisible, translucent, glowing);
    }

    @Override
    public ResourceLocation m_5478_(BladeGhostEntity entity) {
        // Same texture for every entity; no per-instance state is consulted.
        return GHOST_TEXTURE;
    }

    /**
     * Keeps no state of its own; each call draws with whatever m_117386_() returns for the
     * renderer given to the constructor.
     */
    private static class GhostGlowLayer extends RenderLayer<BladeGhostEntity, BladeGhostModel> {

        public GhostGlowLayer(BladeGhostRenderer renderer) {
            super(renderer);
        }

        @Override
        public void m_6494_(
                PoseStack poseStack,
                MultiBufferSource buffer,
                int packedLight,
                BladeGhostEntity entity,
                float limbSwing,
                float limbSwingAmount,
                float partialTicks,
                float ageInTicks,
                float netHeadYaw,
                float headPitch
        ) {
            // The overlay gets its own buffer for RenderType.m_110488_ with GHOST_OVERLAY,
            // distinct from the body's m_110473_ type. None of the limb, tick or head arguments
            // are read here.
            VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110488_(GHOST_OVERLAY));
            // Drawn at full brightness regardless of the surrounding light
            this.m_117386_().m_7695_(
                    poseStack,
                    vertexConsumer,
                    15728640,
                    OverlayTexture.f_118083_,
                    1.0F,
                    1.0F,
                    1.0F,
                    1.0F
            );
        }
    }
}
