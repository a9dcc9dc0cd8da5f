/*
 * Defines an arrow-type projectile that renders as the fire spell item and, after the base
 * handling of a hit on a living entity, takes one off that entity's stuck-arrow count. The four
 * constructors mirror the base arrow ones; the packet one takes its type from the SCAMP_PROJECTILE
 * registry entry, which must already be registered. m_5654_ sends the Forge spawning packet so
 * clients rebuild it through that constructor.
 */
package net.pelrorex.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ScampEntityProjectile extends AbstractArrow implements ItemSupplier {
	public ScampEntityProjectile(PlayMessages.SpawnEntity packet, Level world) {
		super(PelroRexModEntities.SCAMP_PROJECTILE.get(), world);
	}

	public ScampEntityProjectile(EntityType<? extends ScampEntityProjectile> type, Level world) {
		super(type, world);
	}

	public ScampEntityProjectile(EntityType<? extends ScampEntityProjectile> type, double x, double y, double z,
			Level world) {
		super(type, x, y, z, world);
	}

	public ScampEntityProjectile(EntityType<? extends ScampEntityProjectile> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		// The base hit handling runs first, so the decrement applies to the count as it stands
		// afterwards.
		super.m_7761_(livingEntity);
		// Remove the stuck-arrow visual this projectile would otherwise leave
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		// A new stack is built on every call, from the same item that m_7941_ below returns.
		return new ItemStack(PelroRexModItems.FIRE_SPELL.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(PelroRexModItems.FIRE_SPELL.get());
	}
}
