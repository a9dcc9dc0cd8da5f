/*
 * Draws full-screen portal images over the game view before the GUI renders, based on checks run
 * against the local player. It sets up blending with depth testing off, asks one procedure whether
 * any overlay should show, and then asks four more which of the four images to draw. Render state
 * is restored afterwards whether or not anything was drawn, so later GUI drawing starts from the
 * default state.
 */
package net.pelrorex.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.procedures.DeadlandsPortalOverlayDisplayOverlayIngameProcedure;
import net.pelrorex.procedures.PortalOverlay1Procedure;
import net.pelrorex.procedures.PortalOverlay2Procedure;
import net.pelrorex.procedures.PortalOverlay3Procedure;
import net.pelrorex.procedures.PortalOverlay4Procedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class DeadlandsPortalOverlayOverlay {
    // HIGH priority makes this handler run ahead of normal-priority handlers of the same Pre
    // event, so the images are laid down before most other GUI drawing.
    @SubscribeEvent(
        priority = EventPriority.HIGH
    )
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // w and h are read from the window and used below as both draw size and texture size, so
        // each image spans the full area at a one-to-one scale.
        int w = event.getWindow().m_85445_();
        int h = event.getWindow().m_85446_();
        // When there is no local player, for example before a world is loaded, entity stays null
        // and x, y and z stay at zero.
        Entity entity = null;
        double x = 0.0D;
        double y = 0.0D;
        double z = 0.0D;
        Player _ent = Minecraft.m_91087_().f_91074_;
        if (_ent != null) {
            entity = _ent;
            x = _ent.m_20185_();
            y = _ent.m_20186_();
            z = _ent.m_20189_();
        }

        // Depth testing and depth writes are turned off so the flat images neither get hidden by
        // nor hide anything through the depth buffer.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        // Color mixes as source times alpha plus destination times one minus alpha, so a pixel at
        // alpha 0.25 shows 25% image and 75% scene, while destination alpha is simply replaced by
        // the source alpha.
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        // A white, fully opaque shader color lets the texture colors pass through unchanged.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // The outer check receives entity, which may be null, and gates all four images. Each
        // inner check is independent, so several images can be drawn in one frame, with later ones
        // painted over earlier ones.
        if (DeadlandsPortalOverlayDisplayOverlayIngameProcedure.execute(entity)) {
            if (PortalOverlay1Procedure.execute(_ent)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("more_divines:textures/screens/gateofoblivionportal.png"), 0, 0, 0.0F, 0.0F, w, h, w, h);
            }

            if (PortalOverlay2Procedure.execute(_ent)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("more_divines:textures/screens/gateofoblivionportal2.png"), 0, 0, 0.0F, 0.0F, w, h, w, h);
            }

            if (PortalOverlay3Procedure.execute(_ent)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("more_divines:textures/screens/gateofoblivionportal3.png"), 0, 0, 0.0F, 0.0F, w, h, w, h);
            }

            if (PortalOverlay4Procedure.execute(_ent)) {
                event.getGuiGraphics().m_280163_(new ResourceLocation("more_divines:textures/screens/gateofoblivionportal4.png"), 0, 0, 0.0F, 0.0F, w, h, w, h);
            }
        }

        // Restoring the default blend function, depth test and depth writes here keeps this
        // handler's state changes from leaking into the rest of the frame.
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
