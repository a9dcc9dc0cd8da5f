// Stand-in for DataFixerUpper's Codec: turns a JSON value into a Java value.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Pair;

@FunctionalInterface
public interface Codec<A> {
	A decode(JsonElement input);

	/** A codec of the named field of a JSON object. */
	default MapCodec<A> fieldOf(String name) {
		return object -> decode(object.get(name));
	}

	/** A codec of the named field, or the default where the object lacks it. */
	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return object -> object.has(name) ? decode(object.get(name)) : defaultValue;
	}

	/** Both codecs read from the same object. */
	static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> first, MapCodec<S> second) {
		return object -> Pair.of(first.decode(object), second.decode(object));
	}
}
