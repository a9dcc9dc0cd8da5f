/*
 * Registers the geometry of nine client models so that renderers can later bake each one by its
 * layer location. Forge calls the single handler on the mod event bus, and each line pairs a
 * model's LAYER_LOCATION with its createBodyLayer factory.
 */
package net.pelrorex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.client.model.ModelBladesarmor;
import net.pelrorex.client.model.ModelDaedricArrowEntity;
import net.pelrorex.client.model.ModelKhajiit;
import net.pelrorex.client.model.ModelOrc;
import net.pelrorex.client.model.Modelamuletofkings;
import net.pelrorex.client.model.Modelbladeshelmet;
import net.pelrorex.client.model.Modelcvmask;
import net.pelrorex.client.model.Modeldaedricarmor;
import net.pelrorex.client.model.Modeldarkelf;

/**
 * Dist.CLIENT means this subscriber is only registered on the physical client, where the model
 * classes and this rendering event are used.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PelroRexModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each factory is passed as a method reference rather than called here; the event keeps it
        // and builds the LayerDefinition when layers are baked. A model left out of this list has
        // no definition under its location.
        event.registerLayerDefinition(ModelDaedricArrowEntity.LAYER_LOCATION, ModelDaedricArrowEntity::createBodyLayer);
        event.registerLayerDefinition(Modeldarkelf.LAYER_LOCATION, Modeldarkelf::createBodyLayer);
        event.registerLayerDefinition(ModelOrc.LAYER_LOCATION, ModelOrc::createBodyLayer);
        event.registerLayerDefinition(ModelKhajiit.LAYER_LOCATION, ModelKhajiit::createBodyLayer);
        event.registerLayerDefinition(Modelbladeshelmet.LAYER_LOCATION, Modelbladeshelmet::createBodyLayer);
        event.registerLayerDefinition(ModelBladesarmor.LAYER_LOCATION, ModelBladesarmor::createBodyLayer);
        event.registerLayerDefinition(Modelamuletofkings.LAYER_LOCATION, Modelamuletofkings::createBodyLayer);
        event.registerLayerDefinition(Modeldaedricarmor.LAYER_LOCATION, Modeldaedricarmor::createBodyLayer);
        event.registerLayerDefinition(Modelcvmask.LAYER_LOCATION, Modelcvmask::createBodyLayer);
    }
}
