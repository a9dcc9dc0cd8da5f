// Stand-in for Minecraft's EntitySelector: a parsed target, @a @p @s @e or a player name, resolved against a source.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntitySelector {
	private final char kind;
	private final String playerName;

	/** Plumbing: kind is 'a', 'p', 's' or 'e'; or 0 with a player name. */
	public EntitySelector(char kind, String playerName) {
		this.kind = kind;
		this.playerName = playerName;
	}

	/**
	 * Checks no permission level here, while Minecraft requires level 2 to use a selector.
	 */
	public List<? extends Entity> m_121160_(CommandSourceStack source) {
		List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
		switch (kind) {
			case 's':
				return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case 'a':
				return new ArrayList<>(players);
			case 'p': {
				Vec3 pos = source.m_81371_();
				return players.stream().filter(p -> p.m_9236_() == source.m_81372_())
						.min(Comparator.comparingDouble(p -> sq(p.m_20185_() - pos.f_82479_) + sq(p.m_20186_() - pos.f_82480_) + sq(p.m_20189_() - pos.f_82481_)))
						.map(List::of).orElse(List.of());
			}
			case 'e': {
				List<Entity> all = new ArrayList<>();
				AABB everywhere = new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7);
				for (ServerLevel level : source.m_81377_().m_129785_())
					all.addAll(level.m_6443_(Entity.class, everywhere, Entity::m_6084_));
				return all;
			}
			default: {
				ServerPlayer player = source.m_81377_().m_6846_().m_11255_(playerName);
				return player == null ? List.of() : List.of(player);
			}
		}
	}

	private static double sq(double d) {
		return d * d;
	}
}
