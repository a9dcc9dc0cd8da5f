/*
 * Draws the Daedric arrow projectile with the arrow rendering inherited from ArrowRenderer and
 * swaps in only its own texture; the class is limited to the client distribution.
 */
package com.pelrorex.client;

import com.pelrorex.entity.DaedricArrowProjectile;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DaedricArrowRenderer extends ArrowRenderer<DaedricArrowProjectile> {

    // Texture at assets/more_divines/textures/entities/projectiles/daedric_arrow.png
    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/projectiles/daedric_arrow.png");

    public DaedricArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Ignores the entity and returns one shared texture, so every arrow looks the same.
     */
    @Override
    public ResourceLocation m_5478_(DaedricArrowProjectile entity) {
        return TEXTURE;
    }
}
