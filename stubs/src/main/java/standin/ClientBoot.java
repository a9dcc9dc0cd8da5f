// Stand-in host: the client half of loading (model layers, entity renderers, particle providers) and one GUI frame.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;

public final class ClientBoot {
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();

	private ClientBoot() {
	}

	/** Posts the three client registration events on the mod bus, bakes every layer, builds every renderer; returns the renderer count. */
	public static int run(IEventBus modBus) {
		Minecraft minecraft = Minecraft.m_91087_();
		EntityModelSet models = minecraft.m_167973_();
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		layers.definitions.forEach((layer, definition) -> models.register(layer, definition.get()));
		for (ModelLayerLocation layer : models.layers()) {
			models.m_171103_(layer);
		}
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
		renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		return RENDERERS.size();
	}

	public static EntityRenderer<?> renderer(EntityType<?> type) {
		return RENDERERS.get(type);
	}

	/** Renders one frame of the entity with its type's renderer and lists the render types asked for. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<RenderType> render(Entity entity) {
		return ((EntityRenderer) RENDERERS.get(entity.m_6095_())).render(entity);
	}

	/** Draws one in-game GUI frame: posts RenderGuiEvent.Pre on the Forge bus and returns the graphics with what was blitted. */
	public static GuiGraphics renderGui() {
		Minecraft minecraft = Minecraft.m_91087_();
		GuiGraphics graphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.getWindow(), graphics, 0.0F));
		return graphics;
	}
}
