// Stand-in for Minecraft's AxeItem: a tiered tool whose damage adds to its holder's attack.
package net.minecraft.world.item;

public class AxeItem extends TieredItem {
	public AxeItem(Tier tier, float damage, float attackSpeed, Item.Properties properties) {
		super(tier, damage, properties);
	}
}
