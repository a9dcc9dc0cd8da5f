/*
 * Draws Peryite overlay textures over a living entity's model as an extra render layer. Two
 * predicates passed in by the caller decide, per entity and per frame, whether it counts as
 * afflicted or chosen. Afflicted entities get one overlay, and chosen entities get that same
 * overlay plus a second one drawn after it.
 */
package com.pelrorex.client.renderer.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Predicate;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class PeryiteOverlayLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final ResourceLocation PERYITE_AFFLICTED_OVERLAY = new ResourceLocation("more_divines", "textures/entities/peryite_afflicted_overlay.png");
    private static final ResourceLocation PERYITE_CHOSEN_OVERLAY = new ResourceLocation("more_divines", "textures/entities/peryite_chosen_overlay.png");
    /**
     * The layer reads no entity state itself, so how a state is stored is decided entirely by
     * these predicates.
     */
    private final Predicate<T> afflictedCheck;
    private final Predicate<T> chosenCheck;

    public PeryiteOverlayLayer(
            RenderLayerParent<T, M> renderer,
            Predicate<T> afflictedCheck,
            Predicate<T> chosenCheck
    ) {
        super(renderer);
        this.afflictedCheck = afflictedCheck;
        this.chosenCheck = chosenCheck;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean afflicted = this.afflictedCheck.test(entity);
        boolean chosen = this.chosenCheck.test(entity);

        if (!afflicted && !chosen) {
            return;
        }

        // At this point at least one flag is set, so the base overlay is drawn for chosen entities
        // as well as afflicted ones.
        if (afflicted || chosen) {
            renderOverlay(poseStack, buffer, packedLight, entity, PERYITE_AFFLICTED_OVERLAY);
        }

        if (chosen) {
            renderOverlay(poseStack, buffer, packedLight, entity, PERYITE_CHOSEN_OVERLAY);
        }
    }

    /**
     * Re-renders the model from m_117386_ into a buffer for the given texture, with the overlay
     * value from m_115338_ at 0.0 and a colour of 1 on every channel.
     */
    private void renderOverlay(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, ResourceLocation texture) {
        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(texture));
        this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
