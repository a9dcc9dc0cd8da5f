// Stand-in for Forge's EventBus: handlers matched by parameter type (and generic type), run by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Type genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			// Methods of any access are taken and made accessible, so non-public handlers run
			// here; Forge's bus looks only at public methods.
			for (Method method : c.getDeclaredMethods()) {
				SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
				// Handlers with other than one parameter are skipped silently; Forge's bus throws
				// IllegalArgumentException for them.
				if (sub == null || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1)
					continue;
				Class<?> eventType = method.getParameterTypes()[0];
				Type param = method.getGenericParameterTypes()[0];
				// The type argument is compared as written, so a <?> handler matches no event
				// here, while Forge lets an unbounded wildcard hear every type.
				Type generic = param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(eventType) ? p.getActualTypeArguments()[0] : null;
				method.setAccessible(true);
				Object receiver = isClass ? null : target;
				add(new Listener(eventType, generic, sub.priority(), sub.receiveCanceled(), event -> invoke(method, receiver, event)));
			}
		}
	}

	private static void invoke(Method method, Object receiver, Event event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// A lambda does not reveal its parameter type, so it hears every event and ignores the
		// ones its parameter cast refuses.
		addListener(EventPriority.NORMAL, false, Event.class, event -> {
			try {
				@SuppressWarnings("unchecked")
				Consumer<Event> c = (Consumer<Event>) consumer;
				c.accept(event);
			} catch (ClassCastException e) {
				if (e.getStackTrace().length == 0 || !e.getStackTrace()[0].getClassName().equals(EventBus.class.getName()))
					throw e;
			}
		});
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		add(new Listener(eventType, null, priority, receiveCanceled, (Consumer<Event>) consumer));
	}

	private synchronized void add(Listener listener) {
		int i = 0;
		while (i < listeners.size() && listeners.get(i).priority().ordinal() <= listener.priority().ordinal())
			i++;
		listeners.add(i, listener);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (!l.eventType().isInstance(event))
				continue;
			if (l.genericType() != null && !(event instanceof GenericEvent<?> g && l.genericType().equals(g.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled())
				continue;
			l.call().accept(event);
		}
		return event.isCanceled();
	}
}
