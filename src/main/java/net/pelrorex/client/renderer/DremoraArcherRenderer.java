/*
 * Renders the archer with DremoraArcherModel on the f_171162_ layer and a 0.5 shadow radius. An
 * armour layer is built from two more layer keys, and the texture file is the same one
 * DremoraRenderer uses.
 */
package net.pelrorex.client.renderer;

import com.pelrorex.client.model.DremoraArcherModel;

import net.minecraft.client.model.HumanoidArmorModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.pelrorex.entity.DremoraArcherEntity;

public class DremoraArcherRenderer extends HumanoidMobRenderer<DremoraArcherEntity, DremoraArcherModel> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/dremora.png");

    public DremoraArcherRenderer(EntityRendererProvider.Context context) {
        // DremoraArcherModel adds the bow-aiming arm pose on top of the player-shaped body.
        super(context, new DremoraArcherModel(context.m_174023_(ModelLayers.f_171162_)), 0.5F);
        // The armour layer takes this renderer as its parent, and its two HumanoidArmorModel
        // instances are baked from separate layer keys.
        this.m_115326_(new HumanoidArmorLayer<>(
                this,
                new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidArmorModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()
        ));
    }

    /**
     * Every archer gets the same texture, which is the same file DremoraRenderer returns.
     */
    @Override
    public ResourceLocation m_5478_(DremoraArcherEntity entity) {
        return TEXTURE;
    }
}
