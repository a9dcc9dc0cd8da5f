/*
 * Renders the nightmare shade as a HumanoidModel whose legs are held at zero after each animation
 * update. A translation that follows a sine of f_19797_ plus the partial tick makes the body bob.
 * A visible body uses a fixed render type for TEXTURE, and an EyesLayer adds OVERLAY on top. The
 * model comes from a static factory because it must exist before the superclass constructor
 * finishes.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.NightmareShadeEntity;

public class NightmareShadeRenderer extends HumanoidMobRenderer<NightmareShadeEntity, HumanoidModel<NightmareShadeEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("more_divines", "textures/entities/nightmare_shade.png");
    private static final ResourceLocation OVERLAY =
            new ResourceLocation("more_divines", "textures/entities/nightmare_shade_overlay.png");

    public NightmareShadeRenderer(EntityRendererProvider.Context context) {
        // createShadeModel is static because Java forbids instance calls inside the super(...)
        // argument list.
        super(context, createShadeModel(context), 0.5F);

        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));

        // Supplies only the OVERLAY render type; drawing is inherited from EyesLayer.
        this.m_115326_(new EyesLayer<NightmareShadeEntity, HumanoidModel<NightmareShadeEntity>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(OVERLAY);
            }
        });
    }

    private static HumanoidModel<NightmareShadeEntity> createShadeModel(EntityRendererProvider.Context context) {
        return new HumanoidModel<NightmareShadeEntity>(
                context.m_174023_(ModelLayers.f_171236_)
        ) {
            @Override
            public void m_6973_(
                    NightmareShadeEntity entity,
                    float limbSwing,
                    float limbSwingAmount,
                    float ageInTicks,
                    float netHeadYaw,
                    float headPitch
            ) {
                // Super runs first so the inherited setup fills every part; the zeroing below then
                // overwrites the leg values. In the reverse order super would replace the zeros.
                super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                // Keep both legs still so the shade hovers instead of walking
                this.f_102813_.f_104203_ = 0.0f;
                this.f_102813_.f_104204_ = 0.0f;
                this.f_102813_.f_104205_ = 0.0f;
                this.f_102814_.f_104203_ = 0.0f;
                this.f_102814_.f_104204_ = 0.0f;
                this.f_102814_.f_104205_ = 0.0f;
            }
        };
    }

    @Override
    protected void m_7546_(NightmareShadeEntity entity, PoseStack poseStack, float partialTick) {
        float baseHeight = -0.2F;
        float bobAmplitude = 0.08F;
        float bobSpeed = 0.08F;
        // With f_19797_ + partialTick = 0 the offset is sin(0) * 0.08 = 0, giving y = -0.2. The
        // offset spans -0.08 to 0.08, so y moves between -0.28 and -0.12. One full cycle takes 2π
        // / 0.08 ≈ 78.5 units of f_19797_. Adding partialTick keeps the motion continuous between
        // whole values.
        float bobOffset = (float) Math.sin((entity.f_19797_ + partialTick) * bobSpeed) * bobAmplitude;
        poseStack.m_252880_(0.0F, baseHeight + bobOffset, 0.0F);
    }

    @Nullable
    @Override
    protected RenderType m_7225_(
            NightmareShadeEntity entity,
            boolean bodyVisible,
            boolean translucent,
            boolean glowing
    ) {
        // A visible body uses RenderType.m_110473_ with TEXTURE; an invisible one defers to the
        // superclass, whose result may be null.
        return bodyVisible ? RenderType.m_110473_(TEXTURE) : super.m_7225_(entity, bodyVisible, translucent, glowing);
    }

    @Override
    public ResourceLocation m_5478_(NightmareShadeEntity entity) {
        return TEXTURE;
    }
}
