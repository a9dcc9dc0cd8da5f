/*
 * Renders Dremora with a plain HumanoidModel body, a 0.5 shadow radius and one texture shared with
 * the archer renderer. Its armour layer builds both of its models as HumanoidModel, where the
 * archer uses HumanoidArmorModel.
 */
package net.pelrorex.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.DremoraEntity;

public class DremoraRenderer extends HumanoidMobRenderer<DremoraEntity, HumanoidModel<DremoraEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/dremora.png");

    public DremoraRenderer(EntityRendererProvider.Context context) {
        // The body comes from the same f_171162_ layer key as the archer's, and the layer added
        // below takes this renderer as its parent.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        // Dremora spawn in Daedric armour, drawn by this layer.
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
    }

    /**
     * Returns the one texture for every Dremora, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(DremoraEntity entity) {
        return TEXTURE;
    }
}
