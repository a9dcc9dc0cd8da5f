// Stand-in for Minecraft's Items: the vanilla items the mod and its data name, registered under minecraft ids.
package net.minecraft.world.item;

import java.util.Locale;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Only the items named here are registered, unlike Minecraft's full item list.
 */
public class Items {
	/**
	 * Air is a BlockItem here; Minecraft makes it an AirItem, which is not one.
	 */
	public static final Item f_41852_ = block("air", Blocks.f_50016_);
	public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
	public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item DIAMOND_BLOCK = block("diamond_block", Blocks.f_50090_);
	public static final Item EMERALD_BLOCK = block("emerald_block", Blocks.f_50268_);

	static {
		// The rest of the gear the mod's tags name: weapons, and leather, chainmail and iron armour for every slot.
		register("stone_sword", new SwordItem(Tiers.STONE, 3, -2.4F, new Item.Properties()));
		register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
		register("iron_axe", new AxeItem(Tiers.IRON, 6.0F, -3.1F, new Item.Properties()));
		register("crossbow", new CrossbowItem(new Item.Properties().m_41503_(465)));
		for (ArmorMaterials material : ArmorMaterials.values())
			for (ArmorItem.Type type : ArmorItem.Type.values())
				if (material != ArmorMaterials.IRON || type != ArmorItem.Type.HELMET)
					register(material.m_6082_() + "_" + type.name().toLowerCase(Locale.ROOT), new ArmorItem(material, type, new Item.Properties()));
	}

	private static Item block(String id, Block block) {
		return register(id, new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		Registry.register(BuiltInRegistries.ITEM, id, item);
		return item;
	}
}
