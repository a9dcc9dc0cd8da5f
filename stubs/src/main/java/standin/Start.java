// Stand-in host: the start example; boots the mod, prints its registry counts, then runs each input line as a chat command of the player.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class Start {
	private Start() {
	}

	public static void main(String[] args) throws IOException {
		Game game = Loader.boot();
		Loader.registryCounts().forEach((registry, count) -> System.out.println(registry + ": " + count));
		ServerPlayer player = game.player();
		int printed = print(player.messages, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank())
				continue;
			game.server().m_129892_().performPrefixedCommand(player.m_20203_(), line.trim());
			printed = print(player.messages, printed);
		}
	}

	/** Prints the messages from index from on, one per line; returns how many are printed in all. */
	private static int print(List<Component> messages, int from) {
		for (int i = from; i < messages.size(); i++)
			System.out.println(messages.get(i).getString());
		return messages.size();
	}
}
