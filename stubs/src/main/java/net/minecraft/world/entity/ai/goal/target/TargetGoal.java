// Stand-in for Minecraft's TargetGoal: keeps a mob's target while it lives and stays within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	/** Whether the entity may be this mob's target: alive, not itself, not a creative or spectating player, in range and, if asked, seen. */
	protected boolean canTarget(LivingEntity target) {
		if (target == null || target == f_26135_ || !target.m_6084_() || target.m_9236_() != f_26135_.m_9236_())
			return false;
		if (target instanceof Player player && (player.m_7500_() || player.m_5833_()))
			return false;
		return f_26135_.m_20280_(target) <= m_7623_() * m_7623_() && (!f_26136_ || f_26135_.m_21574_().m_148306_(target));
	}

	@Override
	public boolean m_8045_() {
		return canTarget(f_26135_.m_5448_());
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
