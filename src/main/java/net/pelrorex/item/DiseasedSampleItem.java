/*
 * Item whose tooltip gets one extra line from DiseasedSampleSpecialInformationProcedure, plus a
 * client-only override returning true.
 */
package net.pelrorex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pelrorex.procedures.DiseasedSampleSpecialInformationProcedure;

public class DiseasedSampleItem extends Item {
	public DiseasedSampleItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}

	/**
	 * Present only in the client distribution; true for every stack.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Super adds its lines first, so the procedure's text always comes last; the procedure
		// takes no arguments, so that text cannot depend on this stack or level.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_(DiseasedSampleSpecialInformationProcedure.execute()));
	}
}
