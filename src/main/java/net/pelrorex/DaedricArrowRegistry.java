/*
 * Registers the daedric arrow entity type on the mod bus and, on the client, binds its renderer.
 * DAEDRIC_ARROW is only a lookup by ID, so its get() works only after registerEntity has run.
 */
package net.pelrorex;

import com.pelrorex.client.DaedricArrowRenderer;
import com.pelrorex.entity.DaedricArrowProjectile;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "more_divines", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DaedricArrowRegistry {
    public static final ResourceLocation ID =
            new ResourceLocation("more_divines", "daedric_arrow_projectile");
    /**
     * Resolved lazily against the entity-type registry by ID, so reading it before registration
     * has run fails.
     */
    public static final RegistryObject<EntityType<DaedricArrowProjectile>> DAEDRIC_ARROW =
            RegistryObject.create(ID, ForgeRegistries.ENTITY_TYPES);

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        // The callback runs only for the entity-type key. It builds a 0.5x0.5 MISC entity that is
        // tracked within 4 chunks, updated every 20 ticks and named by its full ID.
        event.register(ForgeRegistries.Keys.ENTITY_TYPES, registry -> registry.register(ID,
                EntityType.Builder.<DaedricArrowProjectile>m_20704_(DaedricArrowProjectile::new,
                                MobCategory.MISC)
                        .m_20699_(0.5f, 0.5f)
                        .m_20702_(4)
                        .m_20717_(20)
                        .m_20712_(ID.toString())));
    }

    /**
     * This subscriber is client-only, so the renderer class is never loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = "more_divines", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(DAEDRIC_ARROW.get(), DaedricArrowRenderer::new);
        }
    }
}
