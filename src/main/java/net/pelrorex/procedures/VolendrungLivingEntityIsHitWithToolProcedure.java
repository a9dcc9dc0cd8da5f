/*
 * When sourceentity is a Player, there is a 40 percent chance (Math.random() below 0.4) that it
 * reads m_38702_ from m_36324_, adds 2, and writes the result back with m_38705_.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VolendrungLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (Math.random() < 0.4) {
			if (sourceentity instanceof Player _player)
				_player.m_36324_().m_38705_((sourceentity instanceof Player _plrCldRem ? _plrCldRem.m_36324_().m_38702_() : 0) + 2);
		}
	}
}
