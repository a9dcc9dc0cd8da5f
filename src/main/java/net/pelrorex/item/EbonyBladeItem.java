/*
 * SwordItem on an anonymous ebony-ingot Tier that calls one procedure whenever m_7579_ fires and
 * appends a procedure-supplied tooltip line. The hit hook passes the struck entity's level and
 * position values, not the entity itself, along with sourceentity.
 */
package net.pelrorex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.procedures.EbonyBladeLivingEntityIsHitWithToolProcedure;
import net.pelrorex.procedures.EbonyBladeSpecialInformationProcedure;

public class EbonyBladeItem extends SwordItem {
	public EbonyBladeItem() {
		// The Tier's methods return constants; 3 and -2.9f follow it into the SwordItem
		// constructor.
		super(new Tier() {
			public int m_6609_() {
				return 2300;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 15;
			}

			// A new Ingredient is made on each call, reading EBONY_INGOT at that time.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}
		}, 3, -2.9f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Super's boolean is kept and returned unchanged, so the procedure cannot alter it.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Level and the three doubles come from entity, the one being hit, while sourceentity is
		// passed through as is.
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		// The procedure gets values rather than the struck entity, so it can act only on its
		// level, position and sourceentity.
		EbonyBladeLivingEntityIsHitWithToolProcedure.execute(world, x, y, z, sourceentity);
		return retval;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// Inherited lines come first and the procedure's text is appended last; the procedure
		// receives no arguments.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_(EbonyBladeSpecialInformationProcedure.execute()));
	}
}
