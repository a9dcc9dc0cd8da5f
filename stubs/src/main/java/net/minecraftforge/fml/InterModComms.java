// Stand-in for Forge's InterModComms: messages one mod queues for another, read in InterModProcessEvent.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

public class InterModComms {
	public record IMCMessage(String senderModId, String modId, String method, Supplier<?> messageSupplier) {
	}

	private static final List<IMCMessage> QUEUE = new ArrayList<>();

	public static synchronized boolean sendTo(String modId, String method, Supplier<?> messageSupplier) {
		if (!ModList.get().isLoaded(modId))
			return false;
		QUEUE.add(new IMCMessage(ModLoadingContext.get().getActiveNamespace(), modId, method, messageSupplier));
		return true;
	}

	/** Takes the messages for modId whose method matches out of the queue. */
	public static synchronized Stream<IMCMessage> getMessages(String modId, Predicate<String> methodMatcher) {
		List<IMCMessage> taken = new ArrayList<>();
		QUEUE.removeIf(m -> m.modId().equals(modId) && methodMatcher.test(m.method()) && taken.add(m));
		return taken.stream();
	}
}
