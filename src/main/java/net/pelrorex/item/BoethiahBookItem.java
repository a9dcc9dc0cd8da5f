/*
 * Defines a single-stack item that, when used, passes the world, the player's position, the player
 * and the held stack to BoethiahBookRightclickedProcedure.
 */
package net.pelrorex.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.pelrorex.procedures.BoethiahBookRightclickedProcedure;

public class BoethiahBookItem extends Item {
	public BoethiahBookItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The procedure runs only when m_5776_ is false. The same m_5776_ value is then passed to
		// m_19092_, so the result follows that check.
		if (!world.m_5776_()) {
			BoethiahBookRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		}
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
