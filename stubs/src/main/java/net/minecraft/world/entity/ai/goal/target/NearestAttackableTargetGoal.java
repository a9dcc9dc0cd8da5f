// Stand-in for Minecraft's NearestAttackableTargetGoal: now and then targets the nearest entity of a class that passes its test.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> f_26048_;
	protected final int f_26049_;
	private final Predicate<LivingEntity> selector;
	@Nullable
	protected LivingEntity f_26050_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	/**
	 * mustReach is dropped; Minecraft's goal then also requires a path to the target.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
			@Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee);
		this.f_26048_ = targetType;
		// Stored as given; Minecraft halves it, rounding up, so 10 becomes 5 there.
		this.f_26049_ = randomInterval;
		this.selector = selector;
	}

	@Override
	public boolean m_8036_() {
		if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0)
			return false;
		f_26050_ = null;
		double range = m_7623_();
		AABB box = new AABB(f_26135_.m_20185_() - range, f_26135_.m_20186_() - 4, f_26135_.m_20189_() - range, f_26135_.m_20185_() + range,
				f_26135_.m_20186_() + f_26135_.m_20206_() + 4, f_26135_.m_20189_() + range);
		for (T candidate : f_26135_.m_9236_().m_6443_(f_26048_, box, e -> canTarget(e) && (selector == null || selector.test(e))))
			if (f_26050_ == null || f_26135_.m_20280_(candidate) < f_26135_.m_20280_(f_26050_))
				f_26050_ = candidate;
		return f_26050_ != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
	}
}
