/*
 * Defines the Daedric arrow entity: one constructor serves entity-type construction, and the other
 * spawns the arrow for a shooter with the registered arrow type.
 */
package com.pelrorex.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.pelrorex.DaedricArrowRegistry;
import net.pelrorex.init.PelroRexModItems;

/**
 * Both constructors set the base damage to 4 with m_36781_(4D).
 */
public class DaedricArrowProjectile extends AbstractArrow {
	public DaedricArrowProjectile(EntityType<? extends DaedricArrowProjectile> type, Level world) {
		super(type, world);
		this.m_36781_(4D);
	}

	public DaedricArrowProjectile(Level world, LivingEntity shooter) {
		super(DaedricArrowRegistry.DAEDRIC_ARROW.get(), shooter, world);
		this.m_36781_(4D);
	}

	/**
	 * Builds a new stack of the Daedric arrow item on every call; this is the item the arrow
	 * stands for.
	 */
	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(PelroRexModItems.DAEDRIC_ARROW.get());
	}
}
