/*
 * Renders Molag Bal as a plain humanoid with one texture and no armour layer. Its 0.9 shadow
 * radius is larger than the 0.5 of the other mob renderers here, and a uniform scale is applied
 * before drawing.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.MolagBalEntity;

public class MolagBalRenderer extends HumanoidMobRenderer<MolagBalEntity, HumanoidModel<MolagBalEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/molag_bal.png");

    public MolagBalRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.9F);
    }

    /**
     * The factor is equal on all three axes, so proportions hold. Neither the entity nor
     * partialTick is read, so every Molag Bal is scaled alike on each frame.
     */
    @Override
    protected void m_7546_(MolagBalEntity entity, PoseStack poseStack, float partialTick) {
        // The player-sized model is 1.8 blocks tall; 1.65 fills the 3-block box.
        poseStack.m_85841_(1.65F, 1.65F, 1.65F);
    }

    @Override
    public ResourceLocation m_5478_(MolagBalEntity entity) {
        return TEXTURE;
    }
}
