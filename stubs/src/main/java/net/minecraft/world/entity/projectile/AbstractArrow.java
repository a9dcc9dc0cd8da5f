// Stand-in for Minecraft's AbstractArrow: an arrow with damage, knockback and pickup rule; it flies and falls, hits the first living entity on its way and leaves after 1200 ticks.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/** pickup */
	public Pickup f_36705_ = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	/**
	 * These four are only stored: the tick below reads none of them, while Minecraft's arrows use
	 * knockback, piercing and crits on a hit.
	 */
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;
	private boolean shotFromCrossbow;
	private Entity owner;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	/** Shot by the shooter: starts at its eyes. */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		owner = shooter;
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
		Vec3 to = from.m_82520_(dx, dy, dz);
		if (!level.m_5776_() && !m_213877_() && (dx != 0 || dy != 0 || dz != 0)) {
			m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
			// Gravity only, with no air drag as in Minecraft, and no block is ever hit.
			dy -= 0.05;
			LivingEntity hit = null;
			for (LivingEntity e : level.m_6443_(LivingEntity.class, new AABB(from, to).m_82400_(0.3), other -> other != owner && other.m_6084_()))
				if (hit == null || e.m_20275_(from.f_82479_, from.f_82480_, from.f_82481_) < hit.m_20275_(from.f_82479_, from.f_82480_, from.f_82481_))
					hit = e;
			if (hit != null) {
				float damage = (float) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * baseDamage);
				if (hit.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_), this, owner), damage)) {
					hit.m_21317_(hit.m_21234_() + 1);
					m_7761_(hit);
				}
				m_146870_();
			}
		}
		// Minecraft counts these 1200 ticks only while the arrow sits in the ground.
		if (f_19797_ >= 1200)
			m_146870_();
	}

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public void m_36762_(boolean crit) {
		this.critArrow = crit;
	}

	public void m_36793_(boolean shotFromCrossbow) {
		this.shotFromCrossbow = shotFromCrossbow;
	}

	/** doPostHurtEffects: what a hit does after the damage. */
	protected void m_7761_(LivingEntity target) {
	}

	/** getPickupItem */
	protected abstract ItemStack m_7941_();

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
