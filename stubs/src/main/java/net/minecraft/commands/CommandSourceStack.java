// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, and with which permission level.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack implements SharedSuggestionProvider {
	private final MinecraftServer server;
	private final ServerLevel level;
	private final Vec3 position;
	private final Entity entity;
	private final int permissionLevel;

	public CommandSourceStack(MinecraftServer server, ServerLevel level, Vec3 position, Entity entity, int permissionLevel) {
		this.server = server;
		this.level = level;
		this.position = position;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
	}

	/** Plumbing: a player's source; its level and position follow the player. */
	public CommandSourceStack(ServerPlayer player, int permissionLevel) {
		this(player.f_8924_, null, null, player, permissionLevel);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	/**
	 * Follows the entity's current level here, while Minecraft's keeps the level given when the
	 * source was made.
	 */
	public ServerLevel m_81372_() {
		return entity != null ? (ServerLevel) entity.m_9236_() : level;
	}

	public Level getUnsidedLevel() {
		return m_81372_();
	}

	public Vec3 m_81371_() {
		return entity != null ? new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) : position;
	}

	public Entity m_81373_() {
		return entity;
	}

	/**
	 * Sends the message unstyled, while Minecraft's colours a failure red and skips it for a
	 * silent source.
	 */
	public void m_81352_(Component message) {
		tell(message);
	}

	private void tell(Component message) {
		if (entity instanceof ServerPlayer player)
			player.m_213846_(message);
		else
			System.out.println(message.getString());
	}

	@Override
	public Collection<String> m_5982_() {
		List<String> names = new ArrayList<>();
		for (ServerPlayer player : server.m_6846_().m_11314_())
			names.add(player.m_36316_().getName());
		return names;
	}
}
