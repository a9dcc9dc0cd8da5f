/*
 * Draws the amulet's model for the Curios slot that holds it. A static, client-only mod-bus
 * listener registers a renderer factory for AMULET_OF_KINGS during client setup. Each renderer
 * instance bakes its model from the layer key as its field is initialised. Rendering then draws
 * that model with one fixed texture, colour multipliers of 1.0 and the given light.
 */
package net.pelrorex.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.pelrorex.client.model.Modelamuletofkings;
import net.pelrorex.init.PelroRexModItems;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Draws the Amulet of Kings on whoever wears it as a curio.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AmuletOfKingsRenderer implements ICurioRenderer {

    /**
     * A single texture serves every stack and every wearer.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("more_divines", "textures/entities/amuletofkings.png");
    /**
     * Built in the field initialiser, so a renderer can be constructed only once the client and
     * its model set are available; each instance holds its own model.
     */
    private final Modelamuletofkings<LivingEntity> model = new Modelamuletofkings<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelamuletofkings.LAYER_LOCATION));

    /**
     * Runs during client setup, and the Dist.CLIENT marker keeps this class from subscribing on a
     * dedicated server.
     */
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        CuriosRendererRegistry.register(PelroRexModItems.AMULET_OF_KINGS.get(), AmuletOfKingsRenderer::new);
    }

    /**
     * Only matrixStack, the buffer source and light are read. The stack, slot, parent model and
     * animation values are ignored, so the amulet is drawn in whatever pose matrixStack already
     * holds.
     */
    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        model.m_7695_(matrixStack, renderTypeBuffer.m_6299_(RenderType.m_110431_(TEXTURE)), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
