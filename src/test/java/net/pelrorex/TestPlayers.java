package net.pelrorex;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.pelrorex.network.PelroRexModVariables;

/**
 * Players for the tests: each test that changes a player's state joins a fresh one.
 */
final class TestPlayers {
	private TestPlayers() {
	}

	/** A new player, joined to the server in the given level. */
	static ServerPlayer join(ServerLevel level, String name) {
		ServerPlayer player = new ServerPlayer(level.m_7654_(), level, new GameProfile(UUID.randomUUID(), name));
		level.m_7654_().m_6846_().add(player);
		return player;
	}

	static PelroRexModVariables.PlayerVariables vars(Entity player) {
		return player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
