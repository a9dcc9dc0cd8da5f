// Stand-in for brigadier's Suggestions: the completions offered for the word being typed.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class Suggestions {
	private final List<Suggestion> list;

	public Suggestions(List<Suggestion> list) {
		this.list = list;
	}

	public List<Suggestion> getList() {
		return list;
	}

	public static CompletableFuture<Suggestions> empty() {
		return CompletableFuture.completedFuture(new Suggestions(List.of()));
	}

	/**
	 * Keeps order and duplicates; brigadier's merge drops duplicates and sorts.
	 */
	public static Suggestions merge(Collection<Suggestions> input) {
		List<Suggestion> all = new ArrayList<>();
		for (Suggestions suggestions : input)
			all.addAll(suggestions.list);
		return new Suggestions(all);
	}
}
