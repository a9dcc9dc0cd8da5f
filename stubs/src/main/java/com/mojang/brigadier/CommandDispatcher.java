// Stand-in for brigadier's CommandDispatcher: a command tree that parses a line, runs it and suggests completions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public ParseResults<S> parse(String command, S source) {
		return parseNodes(root, new StringReader(command), new CommandContext<>(source, command));
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader reader, CommandContext<S> context) {
		CommandSyntaxException error = null;
		int cursor = reader.getCursor();
		// Children are tried in getChildren order and the first that parses to the end wins;
		// brigadier tries only a literal matching the next word, if any, and ranks all results.
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(context.getSource()))
				continue;
			reader.setCursor(cursor);
			CommandContext<S> childContext = context.copy();
			try {
				child.parse(reader, childContext);
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + reader.getCursor());
			} catch (CommandSyntaxException e) {
				error = e;
				continue;
			}
			childContext.withNode(child);
			if (!reader.canRead(2))
				return new ParseResults<>(childContext, reader.canRead() ? new CommandSyntaxException("Incorrect argument for command") : null);
			reader.skip();
			ParseResults<S> result = parseNodes(child, reader, childContext);
			if (result.getException() == null)
				return result;
			error = result.getException();
		}
		return new ParseResults<>(context, error != null ? error : new CommandSyntaxException("Unknown or incomplete command"));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.getException() != null)
			throw parse.getException();
		CommandContext<S> context = parse.getContext();
		if (context.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return context.getCommand().run(context);
	}

	public int execute(String command, S source) throws CommandSyntaxException {
		return execute(parse(command, source));
	}

	/** Completions for the last word of the parsed line, from every child the source may use of the node before it. */
	public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
		String input = parse.getContext().getInput();
		S source = parse.getContext().getSource();
		int start = input.lastIndexOf(' ') + 1;
		CommandContext<S> context = new CommandContext<>(source, input);
		CommandNode<S> node = root;
		if (start > 0) {
			// The prefix is parsed again; brigadier finds the node before the cursor within the
			// parse it is given.
			ParseResults<S> prefix = parse(input.substring(0, start - 1), source);
			if (prefix.getException() != null)
				return Suggestions.empty();
			context = prefix.getContext();
			node = context.getNodes().get(context.getNodes().size() - 1);
		}
		List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
		for (CommandNode<S> child : node.getChildren())
			if (child.canUse(source)) {
				try {
					futures.add(child.listSuggestions(context, new SuggestionsBuilder(input, start)));
				} catch (CommandSyntaxException ignored) {
				}
			}
		return CompletableFuture.completedFuture(Suggestions.merge(futures.stream().map(CompletableFuture::join).toList()));
	}
}
