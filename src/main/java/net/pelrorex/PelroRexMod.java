/*
 * Entry point for the more_divines mod. The constructor hooks the instance to the Forge event bus
 * and hands each deferred registry and the common config to the loader. addNetworkMessage numbers
 * packet types on one shared SimpleChannel. queueServerWork and the tick handler form a delay
 * queue: a task waits a count of server ticks and then runs on the server tick thread.
 */
package net.pelrorex;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.pelrorex.configuration.PelroRexConfigConfiguration;
import net.pelrorex.init.PelroRexModBlockEntities;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModFeatures;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.init.PelroRexModMenus;
import net.pelrorex.init.PelroRexModMobEffects;
import net.pelrorex.init.PelroRexModParticleTypes;
import net.pelrorex.init.PelroRexModSounds;
import net.pelrorex.init.PelroRexModTabs;

@Mod("more_divines")
public class PelroRexMod {
	public static final String MODID = "more_divines";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both version checks compare against "1", so the channel refuses a side that reports any
	 * other protocol string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * This is the next packet discriminator and it grows by one per registration, so both sides
	 * must call addNetworkMessage in the same order for their IDs to match.
	 */
	private static int messageID = 0;
	/**
	 * Each entry holds a task and the server ticks still to wait. Tasks queued while the queue runs
	 * are added to the list and counted from the next tick on.
	 */
	private static final List<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

	public PelroRexMod() {
		// Registering this instance is what lets tick receive ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PelroRexModSounds.REGISTRY.register(bus);
		PelroRexModBlocks.REGISTRY.register(bus);
		PelroRexModBlockEntities.REGISTRY.register(bus);
		PelroRexModItems.REGISTRY.register(bus);
		PelroRexModEntities.REGISTRY.register(bus);
		PelroRexModTabs.REGISTRY.register(bus);
		PelroRexModFeatures.REGISTRY.register(bus);
		PelroRexModMobEffects.REGISTRY.register(bus);
		PelroRexModParticleTypes.REGISTRY.register(bus);
		PelroRexModMenus.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PelroRexConfigConfiguration.SPEC);
	}

	/**
	 * Registers under the current messageID and then advances it; for example, the third call uses
	 * ID 2.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * tick counts server ticks, and the count is checked only after it has been lowered. So tick 3
	 * runs the action at the end of the third following server tick, and a value of 0 or less runs
	 * it at the next tick end.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		synchronized (workQueue) {
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
		}
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Acting only on END counts each server tick once, since the event fires for both phases.
		if (event.phase == TickEvent.Phase.END) {
			// Due tasks are gathered here and run after the lock is released, so a task that calls
			// queueServerWork does not change the list while removeIf is walking it.
			List<Runnable> due = new ArrayList<>();
			synchronized (workQueue) {
				workQueue.removeIf(work -> {
					// Each waiting entry loses one tick per pass; entries that reach zero or below
					// are removed and their actions are collected in queue order.
					work.setValue(work.getValue() - 1);
					if (work.getValue() <= 0) {
						due.add(work.getKey());
						return true;
					}
					return false;
				});
			}
			// Collected tasks run in the order they were queued, on the thread that delivered the
			// tick event.
			due.forEach(Runnable::run);
		}
	}
}
