/*
 * Writes a spawn position into the same PlayerLocationX, PlayerLocationY and PlayerLocationZ world
 * variables that the portal save uses, overwriting whatever position was stored there. For a
 * ServerPlayer on the server side, it uses the player's own respawn block when that block is set
 * and belongs to the level the player is in now. Otherwise it uses the level's default spawn
 * coordinates. Any other entity stores 0 on all three axes.
 */
package net.pelrorex.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.network.PelroRexModVariables;

public class SaveSpawnPointCoordinatesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three axes repeat the same choice. For example, a player whose respawn block lies in
		// another level, or who has none, gets the level's spawn x instead. The null check comes
		// after the level comparison, so the position is only read when it exists.
		PelroRexModVariables.WorldVariables.get(world).PlayerLocationX = (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
				? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null ? _player.m_8961_().m_123341_()
						: _player.m_9236_().m_6106_().m_6789_())
				: 0;
		PelroRexModVariables.WorldVariables.get(world).syncData(world);
		PelroRexModVariables.WorldVariables.get(world).PlayerLocationY = (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
				? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null ? _player.m_8961_().m_123342_()
						: _player.m_9236_().m_6106_().m_6527_())
				: 0;
		PelroRexModVariables.WorldVariables.get(world).syncData(world);
		PelroRexModVariables.WorldVariables.get(world).PlayerLocationZ = (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
				? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null ? _player.m_8961_().m_123343_()
						: _player.m_9236_().m_6106_().m_6526_())
				: 0;
		PelroRexModVariables.WorldVariables.get(world).syncData(world);
	}
}
