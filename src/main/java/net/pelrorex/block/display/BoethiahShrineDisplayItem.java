/*
 * Item form of a given block with nothing added to BlockItem, so block and properties come from
 * the caller.
 */
package net.pelrorex.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BoethiahShrineDisplayItem extends BlockItem {
	public BoethiahShrineDisplayItem(Block block, Item.Properties properties) {
		super(block, properties);
	}
}
