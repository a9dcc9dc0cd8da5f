// Stand-in for Forge's PlayMessages: SpawnEntity is the client spawn message handed to custom client factories.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
