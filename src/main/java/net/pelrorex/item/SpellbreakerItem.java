/*
 * Use starts holding the item via m_6672_, then runs the blocking procedure with the user and the
 * stack; while held it shows the block animation. m_8105_ returns 72000 for every stack, and its
 * tooltip gains a procedure line.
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
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.pelrorex.procedures.SpellbreakerBlockingProcedure;
import net.pelrorex.procedures.SpellbreakerSpecialInformationProcedure;

/**
 * Raised like a shield on use; the procedure lowers it again once its ward fires.
 */
public class SpellbreakerItem extends Item {
	public SpellbreakerItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// m_6672_ is called before the procedure, and neither step checks world.m_5776_(), so both
		// run on client and server alike.
		entity.m_6672_(hand);
		SpellbreakerBlockingProcedure.execute(entity, itemstack);
		// The holder carries the unchanged stack; world.m_5776_() picks its variant.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BLOCK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 72000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Appended after super's lines on every tooltip request.
		list.add(Component.m_237113_(SpellbreakerSpecialInformationProcedure.execute()));
	}
}
