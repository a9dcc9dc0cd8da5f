/*
 * Renders the nightmare skeleton as a humanoid mob with one fixed base texture, an armor layer and
 * a second layer drawn from a separate overlay texture. All setup happens in the constructor, and
 * the texture lookup returns the same image for every entity.
 */
package net.pelrorex.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.NightmareSkeletonEntity;

public class NightmareSkeletonRenderer extends HumanoidMobRenderer<NightmareSkeletonEntity, HumanoidModel<NightmareSkeletonEntity>> {

    /**
     * TEXTURE is the base skin and OVERLAY feeds only the eyes layer below; both live under the
     * "more_divines" namespace.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/nightmare_skeleton.png");
    private static final ResourceLocation OVERLAY = new ResourceLocation("more_divines", "textures/entities/nightmare_skeleton_overlay.png");

    public NightmareSkeletonRenderer(EntityRendererProvider.Context context) {
        // The third argument, 0.5F, is the shadow radius passed to HumanoidMobRenderer.
        super(context, new HumanoidModel<>(
            context.m_174023_(ModelLayers.f_171236_)
        ), 0.5F);

        // The armor layer gets its own two humanoid models, built from two different model layers,
        // separate from the body model.
        this.m_115326_(new HumanoidArmorLayer<>(this,
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
            new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
            context.m_266367_()));

        // An anonymous EyesLayer subclass overrides only its render type, so it draws over the
        // body model with the overlay image.
        this.m_115326_(new EyesLayer<>(this) {
            @Override
            public RenderType m_5708_() {
                // The render type is built from OVERLAY rather than TEXTURE, which is the only
                // thing that sets this layer apart from the base skin.
                return RenderType.m_110488_(OVERLAY);
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(NightmareSkeletonEntity entity) {
        // Entity state is ignored here, so every nightmare skeleton shares one texture.
        return TEXTURE;
    }
}
