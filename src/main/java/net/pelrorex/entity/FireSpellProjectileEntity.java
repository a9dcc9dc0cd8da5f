/*
 * Defines an arrow-style projectile whose client-side item stack and pickup stack are both the
 * fire spell item.
 */
package net.pelrorex.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModItems;

/**
 * Arrow-based projectile drawn as the fire_spell_item sprite.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FireSpellProjectileEntity extends AbstractArrow implements ItemSupplier {
	public FireSpellProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// This constructor calls super directly with the registered FIRE_SPELL_PROJECTILE type, so
		// it bypasses the typed constructor below.
		super(PelroRexModEntities.FIRE_SPELL_PROJECTILE.get(), world);
	}

	public FireSpellProjectileEntity(EntityType<? extends FireSpellProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawn packet lets the client rebuild this entity through the SpawnEntity
		// constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		// A new stack is created on every call. The method is marked client-only, and the class
		// annotation also strips the ItemSupplier interface from other sides.
		return new ItemStack(PelroRexModItems.FIRE_SPELL_ITEM.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// This override carries no client-only marker, so it exists on both sides. It also returns
		// a fresh stack of the same item on each call.
		return new ItemStack(PelroRexModItems.FIRE_SPELL_ITEM.get());
	}
}
