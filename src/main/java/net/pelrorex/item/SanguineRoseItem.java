/*
 * Epic single-stack item that on right-click runs its procedure on one side only. The procedure
 * receives the user's position, the user and the stack read for the used hand, and the item's
 * tooltip shows a procedure-supplied line.
 */
package net.pelrorex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.pelrorex.procedures.SanguineRoseRightclickedProcedure;
import net.pelrorex.procedures.SanguineRoseSpecialInformationProcedure;

public class SanguineRoseItem extends Item {
	public SanguineRoseItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Skipped when world.m_5776_() is true, so the procedure runs once per use rather than on
		// both sides.
		if (!world.m_5776_()) {
			SanguineRoseRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		}
		// The stack goes back unchanged; any change the procedure makes happens to that same stack
		// object. The same m_5776_() flag picks the result variant.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Rebuilt on each tooltip request, after super's lines.
		list.add(Component.m_237113_(SanguineRoseSpecialInformationProcedure.execute()));
	}
}
