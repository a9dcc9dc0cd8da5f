/*
 * Renders the scamp as a plain humanoid with one texture and a 0.5 shadow radius; unlike the
 * Dremora renderers it adds no armour layer.
 */
package net.pelrorex.client.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.ScampEntity;

public class ScampRenderer extends HumanoidMobRenderer<ScampEntity, HumanoidModel<ScampEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/scamp.png");

    public ScampRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
    }

    /**
     * Returns the same texture for every scamp, regardless of its state.
     */
    @Override
    public ResourceLocation m_5478_(ScampEntity entity) {
        return TEXTURE;
    }
}
