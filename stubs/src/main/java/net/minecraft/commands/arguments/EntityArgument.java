// Stand-in for Minecraft's EntityArgument: a target argument, a selector (@a @p @s @e) or a player name.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private EntityArgument() {
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument();
	}

	/** getEntities: the targets, or an error when none is found. */
	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).m_121160_(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		// Only a bare selector is read, while Minecraft also parses an option list in brackets
		// after it.
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.read() : ' ';
			if ("apse".indexOf(kind) < 0)
				throw new CommandSyntaxException("Unknown selector type '@" + kind + "'");
			return new EntitySelector(kind, null);
		}
		String name = reader.readUnquotedString();
		if (name.isEmpty())
			throw new CommandSyntaxException("Invalid name or UUID");
		return new EntitySelector((char) 0, name);
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		List<String> values = new ArrayList<>(List.of("@a", "@e", "@p", "@s"));
		if (context.getSource() instanceof SharedSuggestionProvider source)
			values.addAll(source.m_5982_());
		return SharedSuggestionProvider.m_82967_(values.toArray(new String[0]), builder);
	}
}
