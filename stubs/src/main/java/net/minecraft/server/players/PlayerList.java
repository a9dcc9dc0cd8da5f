// Stand-in for Minecraft's PlayerList: the players on the server; joining, leaving (capability data kept by player id) and respawning.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	/** The capability data each player had when it left, by player id. */
	private final Map<UUID, CompoundTag> saved = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Plumbing: a player joins; it gets back what it saved when it left, is added to its level too, then PlayerLoggedInEvent is posted. */
	public void add(ServerPlayer player) {
		if (saved.containsKey(player.m_20148_()))
			player.deserializeCaps(saved.get(player.m_20148_()));
		players.add(player);
		((ServerLevel) player.m_9236_()).m_8834_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Plumbing: a player leaves; its capability data is saved and it leaves its level. */
	public void remove(ServerPlayer player) {
		saved.put(player.m_20148_(), player.serializeCaps());
		players.remove(player);
		player.m_9236_().entities.remove(player);
	}

	/** Plumbing: the client's respawn: a new player object in the respawn dimension takes the dead one's place; Clone, then PlayerRespawnEvent are posted. */
	public ServerPlayer respawn(ServerPlayer dead) {
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(dead.m_8963_()), dead.m_36316_());
		player.permissionLevel = dead.permissionLevel;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead));
		dead.m_9236_().entities.remove(dead);
		players.set(players.indexOf(dead), player);
		((ServerLevel) player.m_9236_()).m_8834_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : players)
			if (player.m_36316_().getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		for (ServerPlayer player : players)
			player.m_5661_(message, overlay);
	}
}
