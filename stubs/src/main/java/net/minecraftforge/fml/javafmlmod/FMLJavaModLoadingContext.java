// Stand-in for Forge's FMLJavaModLoadingContext: gives the mod its mod event bus while it is constructed.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	private IEventBus modBus;

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modBus;
	}

	/** Plumbing: the loader sets the mod bus before constructing the mod. */
	public void setModEventBus(IEventBus bus) {
		modBus = bus;
	}
}
