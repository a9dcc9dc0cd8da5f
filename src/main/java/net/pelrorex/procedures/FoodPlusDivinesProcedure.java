package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FoodPlusDivinesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adds 5 to the current food value, up to the maximum of 20.
		if ((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 20) {
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(Math.min((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) + 5, 20));
		}
	}
}
