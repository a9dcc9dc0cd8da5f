// Stand-in for DataFixerUpper's Codec: turns a JSON value into a Java value.
package com.mojang.serialization;

import com.google.gson.JsonElement;

@FunctionalInterface
public interface Codec<A> {
	A decode(JsonElement input);

	/** A codec of the named field of a JSON object. */
	default MapCodec<A> fieldOf(String name) {
		return object -> decode(object.get(name));
	}
}
