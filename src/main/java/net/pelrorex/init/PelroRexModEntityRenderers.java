/*
 * Tells the client which renderer draws each of the mod's entity types, in one handler run during
 * the client renderer registration event. Each line pairs an entity type from PelroRexModEntities
 * with a factory that the game calls later, with a renderer context, to build the renderer. So
 * nothing is drawn or constructed here.
 */
package net.pelrorex.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.client.renderer.BladeGhostRenderer;
import net.pelrorex.client.renderer.BosmerRenderer;
import net.pelrorex.client.renderer.DarkElfRenderer;
import net.pelrorex.client.renderer.DreamWardenRenderer;
import net.pelrorex.client.renderer.DremoraArcherRenderer;
import net.pelrorex.client.renderer.DremoraRenderer;
import net.pelrorex.client.renderer.HighElfRenderer;
import net.pelrorex.client.renderer.HumanRenderer;
import net.pelrorex.client.renderer.KhajiitRenderer;
import net.pelrorex.client.renderer.MolagBalRenderer;
import net.pelrorex.client.renderer.NightmareShadeRenderer;
import net.pelrorex.client.renderer.NightmareSkeletonRenderer;
import net.pelrorex.client.renderer.OrcRenderer;
import net.pelrorex.client.renderer.ScampRenderer;

/**
 * Subscribed on the mod event bus and only on the physical client, so these renderer classes are
 * never loaded on a dedicated server, where client rendering code is absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PelroRexModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(PelroRexModEntities.MOLAG_BAL.get(), MolagBalRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.SCAMP.get(), ScampRenderer::new);
		// The two projectile types reuse the vanilla ThrownItemRenderer, which draws the entity as
		// the flat item sprite it supplies. Their entity classes must implement ItemSupplier for
		// these lines to compile.
		event.registerEntityRenderer(PelroRexModEntities.SCAMP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.DREMORA.get(), DremoraRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.FIRE_SPELL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.DREMORA_ARCHER.get(), DremoraArcherRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.BLADE_GHOST.get(), BladeGhostRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.ORC.get(), OrcRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.HUMAN.get(), HumanRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.DARK_ELF.get(), DarkElfRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.HIGH_ELF.get(), HighElfRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.BOSMER.get(), BosmerRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.NIGHTMARE_SKELETON.get(), NightmareSkeletonRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.DREAM_WARDEN.get(), DreamWardenRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.NIGHTMARE_SHADE.get(), NightmareShadeRenderer::new);
		event.registerEntityRenderer(PelroRexModEntities.KHAJIIT.get(), KhajiitRenderer::new);
	}
}
