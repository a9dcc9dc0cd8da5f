/*
 * When a player swings the bow and holds no stack of Items.f_42412_ anywhere in the inventory,
 * puts the swung item type on a 20-tick cooldown, which is one second.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class DaedricBowEntitySwingsItemProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// put the bow on cooldown when the player carries no arrows
		if (!(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(Items.f_42412_)))) {
			// Entities that are not players also pass the negated check above, so this test is
			// what limits the cooldown to players.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);

	}
	}
}
