// Stand-in for Minecraft's Tiers: the vanilla tiers of the stand-in's swords and axe.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
	STONE(131, 4.0F, 1.0F, 1, 5), IRON(250, 6.0F, 2.0F, 2, 14);

	private final int uses;
	private final float speed;
	private final float attackDamageBonus;
	private final int level;
	private final int enchantmentValue;

	Tiers(int uses, float speed, float attackDamageBonus, int level, int enchantmentValue) {
		this.uses = uses;
		this.speed = speed;
		this.attackDamageBonus = attackDamageBonus;
		this.level = level;
		this.enchantmentValue = enchantmentValue;
	}

	public int m_6609_() {
		return uses;
	}

	public float m_6624_() {
		return speed;
	}

	public float m_6631_() {
		return attackDamageBonus;
	}

	public int m_6604_() {
		return level;
	}

	public int m_6601_() {
		return enchantmentValue;
	}

	public Ingredient m_6282_() {
		// Matches no repair item, unlike Minecraft's tiers.
		return Ingredient.f_43901_;
	}
}
