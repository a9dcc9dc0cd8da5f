// Stand-in for brigadier's ParseResults: a parsed command line, or why it failed to parse.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ParseResults<S> {
	private final CommandContext<S> context;
	private final CommandSyntaxException exception;

	public ParseResults(CommandContext<S> context, CommandSyntaxException exception) {
		this.context = context;
		this.exception = exception;
	}

	public CommandContext<S> getContext() {
		return context;
	}

	/** Null when the whole line parsed. */
	public CommandSyntaxException getException() {
		return exception;
	}
}
