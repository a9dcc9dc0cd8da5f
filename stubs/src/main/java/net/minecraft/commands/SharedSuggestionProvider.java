// Stand-in for Minecraft's SharedSuggestionProvider: a command source that knows the online player names, and the suggesting helper.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
	Collection<String> m_5982_();

	/** suggest: offers each value that starts with what has been typed. */
	static CompletableFuture<Suggestions> m_82967_(String[] values, SuggestionsBuilder builder) {
		for (String value : values)
			if (value.toLowerCase(Locale.ROOT).startsWith(builder.getRemainingLowerCase()))
				builder.suggest(value);
		return builder.buildFuture();
	}
}
