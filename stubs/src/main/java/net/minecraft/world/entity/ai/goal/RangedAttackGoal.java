// Stand-in for Minecraft's RangedAttackGoal: attacks a seen target within a radius once per interval.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedMob;
	private final int interval;
	private final float radius;
	private int attackTime;

	/**
	 * speed is ignored: unlike Minecraft's goal, this stub never moves the mob toward its target.
	 */
	public RangedAttackGoal(RangedAttackMob rangedMob, double speed, int interval, float radius) {
		this.rangedMob = rangedMob;
		this.mob = (Mob) rangedMob;
		this.interval = interval;
		this.radius = radius;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		attackTime = interval;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		mob.m_21563_().m_24960_(target, 30, 30);
		double distance = mob.m_20280_(target);
		if (--attackTime <= 0 && distance <= radius * radius && mob.m_21574_().m_148306_(target)) {
			rangedMob.m_6504_(target, (float) Math.max(0.1, Math.min(1, Math.sqrt(distance) / radius)));
			attackTime = interval;
		}
	}
}
