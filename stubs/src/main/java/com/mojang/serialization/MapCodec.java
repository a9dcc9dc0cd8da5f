// Stand-in for DataFixerUpper's MapCodec: turns (fields of) a JSON object into a Java value.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Function;

@FunctionalInterface
public interface MapCodec<A> {
	A decode(JsonObject input);

	default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return object -> to.apply(decode(object));
	}

	default Codec<A> codec() {
		return json -> decode(json.getAsJsonObject());
	}
}
