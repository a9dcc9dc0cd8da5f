// Stand-in for Minecraft's CrossbowItem: a crossbow whose charged state lives in the stack's tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class CrossbowItem extends Item {
	private static final String CHARGED = "Charged";

	public CrossbowItem(Item.Properties properties) {
		super(properties);
	}

	public static boolean m_40932_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		return tag != null && tag.m_128471_(CHARGED);
	}

	public static void m_40884_(ItemStack stack, boolean charged) {
		stack.m_41784_().m_128379_(CHARGED, charged);
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.CROSSBOW;
	}
}
