// Stand-in for Minecraft's TieredItem: an item whose durability comes from its tier, and whose damage with the tier's bonus adds to its holder's attack.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;
	private final float attackDamage;

	public TieredItem(Tier tier, float damage, Item.Properties properties) {
		super(properties.m_41499_(tier.m_6609_()));
		this.tier = tier;
		this.attackDamage = damage + tier.m_6631_();
	}

	@Override
	public double getAttackDamage() {
		return attackDamage;
	}
}
