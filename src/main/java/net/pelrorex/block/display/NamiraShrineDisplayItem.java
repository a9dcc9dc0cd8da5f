/*
 * Item form of the block passed in, adding nothing to BlockItem, so the caller supplies block and
 * properties.
 */
package net.pelrorex.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class NamiraShrineDisplayItem extends BlockItem {
	public NamiraShrineDisplayItem(Block block, Item.Properties properties) {
		super(block, properties);
	}
}
