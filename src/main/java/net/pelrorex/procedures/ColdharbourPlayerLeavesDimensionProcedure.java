/*
 * Sends the escape_coldharbour message to a player leaving Coldharbour, only from the server side,
 * with the translation resolved to a string and sent as literal text.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ColdharbourPlayerLeavesDimensionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((Component.m_237115_("molagbal.chat.escape_coldharbour")).getString()), false);
	}
}
