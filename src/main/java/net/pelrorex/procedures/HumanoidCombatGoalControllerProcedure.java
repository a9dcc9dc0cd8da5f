/*
 * Replaces a mob's MeleeAttackGoal with three goals that pick melee, bow or crossbow fighting from
 * the item returned by m_21205_(). execute does this once per mob, using CONFIGURED_MOBS as the
 * guard. All three goals share the same gates: combatDisabled, a weapon-type check and
 * hasValidTarget, which also clears a rejected target through m_6710_(null). Each ranged goal runs
 * a per-tick cycle. It approaches or stops, aims, counts down its cooldown, starts an item use and
 * releases it when ready, then calls shootArrow to build and launch an arrow with stats that
 * depend on the weapon.
 */
package net.pelrorex.procedures;

import com.pelrorex.entity.ai.BanditFriendlyFireHandler;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;

public class HumanoidCombatGoalControllerProcedure {
	/**
	 * This set is backed by a WeakHashMap, so it does not keep unloaded mobs reachable. Because
	 * add returns false for a mob that is already present, execute configures each mob instance
	 * only once.
	 */
	private static final Set<PathfinderMob> CONFIGURED_MOBS = Collections
			.newSetFromMap(new WeakHashMap<>());

	private static final double MELEE_SPEED = 1.2D;
	private static final double RANGED_SPEED = 1.0D;

	/**
	 * Both ranges are squared before being compared with distanceSqr, so BOW_RANGE 15 becomes 225.
	 */
	private static final float BOW_RANGE = 15.0f;
	private static final float CROSSBOW_RANGE = 16.0f;

	/**
	 * All tick counts here are counted in calls to the goals' m_8037_, and each cooldown drops by
	 * one per call.
	 */
	private static final int BOW_DRAW_TICKS = 20;
	private static final int BOW_COOLDOWN = 25;

	private static final int CROSSBOW_CHARGE_TICKS = 25;
	private static final int CROSSBOW_COOLDOWN = 30;

	public static void execute(Entity entity) {
		if (!(entity instanceof PathfinderMob humanoid))
			return;
		if (humanoid.m_9236_().m_5776_())
			return;
		if (!CONFIGURED_MOBS.add(humanoid))
			return;

		// The removal must come before the adds. HumanoidMeleeGoal is itself a MeleeAttackGoal, so
		// running the removal afterwards would strip it out too.
		humanoid.f_21345_.m_262460_(goal -> goal instanceof MeleeAttackGoal);

		// All three goals share priority 1. Their weapon checks let at most one of them start for
		// a given held item: melee needs no bow or crossbow, and the others need a BowItem or a
		// CrossbowItem.
		humanoid.f_21345_.m_25352_(1, new HumanoidMeleeGoal(humanoid));
		humanoid.f_21345_.m_25352_(1, new HumanoidBowGoal(humanoid));
		humanoid.f_21345_.m_25352_(1, new HumanoidCrossbowGoal(humanoid));
	}

	private static boolean hasBow(PathfinderMob humanoid) {
		return humanoid.m_21205_().m_41720_() instanceof BowItem;
	}

	private static boolean hasCrossbow(PathfinderMob humanoid) {
		return humanoid.m_21205_().m_41720_() instanceof CrossbowItem;
	}

	private static boolean hasRangedWeapon(PathfinderMob humanoid) {
		return hasBow(humanoid) || hasCrossbow(humanoid);
	}

	private static boolean combatDisabled(PathfinderMob humanoid) {
		return humanoid.getPersistentData().m_128471_("SanguineReveler");
	}

	/**
	 * This is called from each goal's m_8036_, m_8045_ and m_8037_, so the side effect of clearing
	 * the target can fire every tick. A target that fails m_6084_, satisfies m_7307_ or is a
	 * bandit ally is dropped, and the method returns false.
	 */
	private static boolean hasValidTarget(PathfinderMob humanoid) {
		LivingEntity target = humanoid.m_5448_();

		if (target == null)
			return false;

		if (!target.m_6084_()) {
			humanoid.m_6710_(null);
			return false;
		}

		if (humanoid.m_7307_(target)) {
			humanoid.m_6710_(null);
			return false;
		}

		if (BanditFriendlyFireHandler.areBanditAllies(humanoid, target)) {
			humanoid.m_6710_(null);
			return false;
		}

		return true;
	}

	private static class HumanoidMeleeGoal extends MeleeAttackGoal {
		private final PathfinderMob humanoid;

		public HumanoidMeleeGoal(PathfinderMob humanoid) {
			super(humanoid, MELEE_SPEED, false);
			this.humanoid = humanoid;
		}

		@Override
		public boolean m_8036_() {
			if (combatDisabled(humanoid))
				return false;

			// Holding a bow or crossbow makes melee refuse even when the target is valid, which
			// leaves the mob to the ranged goals.
			if (hasRangedWeapon(humanoid))
				return false;

			if (!hasValidTarget(humanoid))
				return false;

			return super.m_8036_();
		}

		@Override
		public boolean m_8045_() {
			if (combatDisabled(humanoid))
				return false;

			if (hasRangedWeapon(humanoid))
				return false;

			if (!hasValidTarget(humanoid))
				return false;

			return super.m_8045_();
		}

		@Override
		protected double m_6639_(LivingEntity target) {
			// The reach is this mob's m_20205_() squared plus the target's m_20205_(). For
			// example, 0.6 for both gives 0.36 + 0.6 = 0.96.
			return humanoid.m_20205_() * humanoid.m_20205_() + target.m_20205_();
		}
	}

	private static class HumanoidBowGoal extends Goal {
		private final PathfinderMob humanoid;

		private int attackCooldown = 0;
		/**
		 * seeTime rises by one on each tick the target is visible and falls by one on each tick it
		 * is not. It is reset to 0 only in m_8041_.
		 */
		private int seeTime = 0;

		public HumanoidBowGoal(PathfinderMob humanoid) {
			this.humanoid = humanoid;
			// The goal claims MOVE and LOOK, so it cannot run alongside other goals that claim
			// those flags.
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			return !combatDisabled(humanoid)
					&& hasBow(humanoid)
					&& hasValidTarget(humanoid);
		}

		@Override
		public boolean m_8045_() {
			return !combatDisabled(humanoid)
					&& hasBow(humanoid)
					&& hasValidTarget(humanoid);
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8041_() {
			// m_5810_ is called only if the item in use is a bow, so stopping this goal leaves any
			// other item in use alone.
			if (humanoid.m_6117_() && humanoid.m_21211_().m_41720_() instanceof BowItem)
				humanoid.m_5810_();

			seeTime = 0;
		}

		@Override
		public void m_8037_() {
			if (!hasValidTarget(humanoid))
				return;

			LivingEntity target = humanoid.m_5448_();
			if (target == null)
				return;

			boolean canSee = humanoid.m_21574_().m_148306_(target);

			if (canSee)
				seeTime++;
			else
				seeTime--;

			double distanceSqr = humanoid.m_20280_(target);

			// The mob halts its path once it is within BOW_RANGE and has seen the target for at
			// least 5 net ticks. Otherwise it keeps pathing toward the target at RANGED_SPEED.
			if (distanceSqr <= BOW_RANGE * BOW_RANGE && seeTime >= 5) {
				humanoid.m_21573_().m_26573_();
			} else {
				humanoid.m_21573_().m_5624_(target, RANGED_SPEED);
			}

			humanoid.m_21563_().m_24960_(target, 30.0F, 30.0F);

			if (attackCooldown > 0)
				attackCooldown--;

			// While the bow is in use, this branch always returns. That stops the m_6672_ call
			// below from restarting the draw on the same tick.
			if (humanoid.m_6117_()) {
				if (!(humanoid.m_21211_().m_41720_() instanceof BowItem)) {
					humanoid.m_5810_();
					return;
				}

				// The shot is abandoned only after sight has been lost long enough to push seeTime
				// below -10, not on a single unseen tick.
				if (!canSee && seeTime < -10) {
					humanoid.m_5810_();
					return;
				}

				int drawTicks = humanoid.m_21252_();

				// The arrow is released only once m_21252_() reaches BOW_DRAW_TICKS with the
				// target visible. After firing, the cooldown of 25 has to run down before the next
				// draw starts at 229.
				if (drawTicks >= BOW_DRAW_TICKS && canSee) {
					humanoid.m_5810_();
					shootArrow(humanoid, target, false);
					attackCooldown = BOW_COOLDOWN;
				}

				return;
			}

			if (attackCooldown <= 0 && canSee) {
				humanoid.m_6672_(InteractionHand.MAIN_HAND);
			}
		}
	}

	private static class HumanoidCrossbowGoal extends Goal {
		private final PathfinderMob humanoid;

		private int attackCooldown = 0;
		/**
		 * chargedDelay holds a freshly loaded crossbow for 5 ticks before it can fire.
		 */
		private int chargedDelay = 0;
		private int seeTime = 0;

		public HumanoidCrossbowGoal(PathfinderMob humanoid) {
			this.humanoid = humanoid;
			this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			return !combatDisabled(humanoid)
					&& hasCrossbow(humanoid)
					&& hasValidTarget(humanoid);
		}

		@Override
		public boolean m_8045_() {
			return !combatDisabled(humanoid)
					&& hasCrossbow(humanoid)
					&& hasValidTarget(humanoid);
		}

		@Override
		public boolean m_183429_() {
			return true;
		}

		@Override
		public void m_8041_() {
			if (humanoid.m_6117_() && humanoid.m_21211_().m_41720_() instanceof CrossbowItem)
				humanoid.m_5810_();

			seeTime = 0;
		}

		@Override
		public void m_8037_() {
			if (!hasValidTarget(humanoid))
				return;

			LivingEntity target = humanoid.m_5448_();
			if (target == null)
				return;

			// The charged state lives on this ItemStack: m_40884_ is called with true after
			// charging and with false after firing.
			ItemStack crossbow = humanoid.m_21205_();
			if (!(crossbow.m_41720_() instanceof CrossbowItem))
				return;

			boolean canSee = humanoid.m_21574_().m_148306_(target);

			if (canSee)
				seeTime++;
			else
				seeTime--;

			double distanceSqr = humanoid.m_20280_(target);

			if (distanceSqr <= CROSSBOW_RANGE * CROSSBOW_RANGE && seeTime >= 5) {
				humanoid.m_21573_().m_26573_();
			} else {
				humanoid.m_21573_().m_5624_(target, RANGED_SPEED);
			}

			humanoid.m_21563_().m_24960_(target, 30.0F, 30.0F);

			if (attackCooldown > 0)
				attackCooldown--;

			if (humanoid.m_6117_()) {
				if (!(humanoid.m_21211_().m_41720_() instanceof CrossbowItem)) {
					humanoid.m_5810_();
					return;
				}

				int quickCharge = EnchantmentHelper.m_44843_(
						Enchantments.f_44960_,
						crossbow);

				// Each level read into quickCharge takes 5 ticks off the charge time, with a floor
				// of 5. For example, 0 gives 25, 2 gives 15, and 4 or more gives 5.
				int chargeTime = Math.max(5, CROSSBOW_CHARGE_TICKS - quickCharge * 5);

				if (humanoid.m_21252_() >= chargeTime) {
					humanoid.m_5810_();
					CrossbowItem.m_40884_(crossbow, true);
					chargedDelay = 5;
				}

				return;
			}

			// The loaded branch always returns, so a loaded crossbow is never recharged. If the
			// target is unseen it simply stays loaded until the target is visible.
			if (CrossbowItem.m_40932_(crossbow)) {
				if (chargedDelay > 0) {
					chargedDelay--;
					return;
				}

				if (canSee) {
					shootArrow(humanoid, target, true);
					CrossbowItem.m_40884_(crossbow, false);
					attackCooldown = CROSSBOW_COOLDOWN;
				}

				return;
			}

			// Charging starts only when the cooldown has expired and the target is visible.
			if (attackCooldown <= 0 && canSee) {
				humanoid.m_6672_(InteractionHand.MAIN_HAND);
			}
		}
	}

	private static void shootArrow(PathfinderMob humanoid, LivingEntity target, boolean crossbow) {
		if (humanoid.m_9236_().m_5776_())
			return;

		if (target == null)
			return;

		// The ally check is repeated at fire time because the target may have changed since the
		// goal's checks ran.
		if (BanditFriendlyFireHandler.areBanditAllies(humanoid, target)) {
			humanoid.m_6710_(null);
			return;
		}

		ItemStack weapon = humanoid.m_21205_();

		// The arrow is built from a fresh stack rather than from the mob's inventory, and its
		// pickup is set to DISALLOWED.
		ItemStack arrowStack = new ItemStack(Items.f_42412_);
		ArrowItem arrowItem = (ArrowItem) Items.f_42412_;

		AbstractArrow arrow = arrowItem.m_6394_(humanoid.m_9236_(), arrowStack, humanoid);

		arrow.f_36705_ = AbstractArrow.Pickup.DISALLOWED;

		if (!crossbow) {
			int power = EnchantmentHelper.m_44843_(Enchantments.f_44988_, weapon);
			// For a value of 3 read into power, m_36781_ receives m_36789_() + 2.0.
			if (power > 0)
				arrow.m_36781_(arrow.m_36789_() + power * 0.5D + 0.5D);

			int punch = EnchantmentHelper.m_44843_(Enchantments.f_44989_, weapon);
			if (punch > 0)
				arrow.m_36735_(punch);

			int flame = EnchantmentHelper.m_44843_(Enchantments.f_44990_, weapon);
			if (flame > 0)
				arrow.m_20254_(5);

			arrow.m_36762_(true);
		}

		if (crossbow) {
			arrow.m_36793_(true);

			int piercing = EnchantmentHelper.m_44843_(Enchantments.f_44961_, weapon);
			if (piercing > 0)
				arrow.m_36767_((byte) piercing);
		}

		double dx = target.m_20185_() - humanoid.m_20185_();
		double dz = target.m_20189_() - humanoid.m_20189_();
		// dy aims at m_20227_(1/3) on the target, measured from the arrow's m_20186_.
		double dy = target.m_20227_(0.3333333333333333D) - arrow.m_20186_();
		double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

		float velocity = crossbow ? 3.15F : 1.6F;
		// The bow's spread is 14 - 4 * m_19028_(), so a value of 2 gives 6, while the crossbow's
		// spread is fixed at 1.
		float inaccuracy = crossbow
				? 1.0F
				: (float) (14 - humanoid.m_9236_().m_46791_().m_19028_() * 4);

		double arc = crossbow ? 0.1D : 0.2D;
		// horizontalDistance * arc raises the aim to offset the arrow's drop over distance. At 20
		// horizontal, a bow adds 4 and a crossbow adds 2.
		arrow.m_6686_(dx, dy + horizontalDistance * arc, dz, velocity, inaccuracy);

		humanoid.m_9236_().m_7967_(arrow);

		if (crossbow) {
			humanoid.m_5496_(SoundEvents.f_11847_, 1.0F, 1.0F);
		} else {
			humanoid.m_5496_(
					SoundEvents.f_12382_,
					1.0F,
					1.0F / (humanoid.m_217043_().m_188501_() * 0.4F + 0.8F));
		}

		// Each shot passes 1 to m_41622_ on the held weapon, with a callback that passes MAIN_HAND
		// to m_21190_.
		weapon.m_41622_(
				1,
				humanoid,
				entity -> entity.m_21190_(InteractionHand.MAIN_HAND));
	}
}
