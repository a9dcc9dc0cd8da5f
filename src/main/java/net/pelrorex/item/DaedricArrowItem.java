/*
 * Defines an UNCOMMON item stacking to 64 whose tooltip gets one extra line of text.
 */
package net.pelrorex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.pelrorex.procedures.DaedricArrowSpecialInformationProcedure;

/**
 * What a DaedricArrowProjectile leaves to pick up.
 */
public class DaedricArrowItem extends Item {
	public DaedricArrowItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The extra line is added after the superclass lines. The procedure is called each time
		// the tooltip is built, and its result is wrapped by Component.m_237113_.
		list.add(Component.m_237113_(DaedricArrowSpecialInformationProcedure.execute()));
	}
}
