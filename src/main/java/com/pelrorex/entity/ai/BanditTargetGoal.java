package com.pelrorex.entity.ai;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

/**
 * Target goal for humanoid entities that hunts players and entities tagged
 * {@code more_divines:bandit_targets}. It only runs while the humanoid carries a
 * hostile NBT marker and is not a {@code "SanguineReveler"}.
 *
 * <p><b>Excluded NBT markers</b> (tagged entities carrying one are never targets):</p>
 * <ul>
 *   <li>{@code "Bandit"}</li>
 *   <li>{@code "NocturnalBandit"}</li>
 *   <li>{@code "DaedricChampion"}</li>
 *   <li>{@code "Chief"}</li>
 *   <li>{@code "SanguineReveler"}</li>
 *   <li>{@code "PeryiteAfflicted"} / {@code "PeryiteChosen"}</li>
 *   <li>{@code "DaedricQuest"} (non-empty)</li>
 * </ul>
 *
 * <p>Two bandits never target each other.</p>
 */
public class BanditTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {

	private static final TagKey<EntityType<?>> BANDIT_TARGETS =
			TagKey.m_203882_(Registries.f_256939_,
					new ResourceLocation("more_divines", "bandit_targets"));

	private final Mob humanoid;

	public BanditTargetGoal(Mob humanoid) {
		// isValidTarget is static because an instance method can't be used before super() returns.
		super(humanoid, LivingEntity.class, 10, true, false,
				target -> isValidTarget(humanoid, target));
		this.humanoid = humanoid;
	}

	// ----------------------------------------------------------------
	// hostile check
	// ----------------------------------------------------------------

	private boolean isHostileHumanoid() {
		// Checked first, so SanguineReveler vetoes every marker below. For example, Bandit plus
		// SanguineReveler is not hostile.
		if (this.humanoid.getPersistentData().m_128471_("SanguineReveler")) {
			return false;
		}
		if (this.humanoid.getPersistentData().m_128471_("Bandit")) {
			return true;
		}
		if (this.humanoid.getPersistentData().m_128471_("NocturnalBandit")) {
			return true;
		}
		if (this.humanoid.getPersistentData().m_128471_("DaedricChampion")) {
			return true;
		}
		if (this.humanoid.getPersistentData().m_128471_("Chief")) {
			return true;
		}
		if (this.humanoid.getPersistentData().m_128471_("PeryiteAfflicted")) {
			return true;
		}
		if (this.humanoid.getPersistentData().m_128471_("PeryiteChosen")) {
			return true;
		}
		// Any non-empty DaedricQuest string makes the humanoid hostile.
		return !this.humanoid.getPersistentData().m_128461_("DaedricQuest").isEmpty();
	}

	// ----------------------------------------------------------------
	// Goal lifecycle
	// ----------------------------------------------------------------

	@Override
	public boolean m_8036_() {
		// Checked on every start attempt, so a humanoid that loses its marker stops looking for
		// targets.
		if (!this.isHostileHumanoid()) {
			return false;
		}
		return super.m_8036_();
	}

	@Override
	public boolean m_8045_() {
		// Also checked while continuing, so removing a marker mid-fight ends the chase.
		if (!this.isHostileHumanoid()) {
			return false;
		}
		LivingEntity currentTarget = this.humanoid.m_5448_();
		// Drops a fellow bandit as target even when something other than this goal set it.
		if (currentTarget != null && BanditFriendlyFireHandler.areBanditAllies(this.humanoid, currentTarget)) {
			this.humanoid.m_6710_(null);
			return false;
		}
		return super.m_8045_();
	}

	// ----------------------------------------------------------------
	// Target validation  (static so it can be passed to the super constructor)
	// ----------------------------------------------------------------

	private static boolean isValidTarget(Mob attacker, LivingEntity target) {
		if (target == null) {
			return false;
		}
		if (target == attacker) {
			return false;
		}
		if (!target.m_6084_()) {
			return false;
		}
		// This runs before the player branch, so a bandit attacker also spares a player flagged
		// Bandit.
		if (BanditFriendlyFireHandler.areBanditAllies(attacker, target)) {
			return false;
		}

		// Players: always a target unless in creative / spectator, whatever
		// NBT they carry.
		if (target instanceof Player player) {
			return !player.m_7500_() && !player.m_5833_();
		}

		// Everyone else must be tagged as a valid bandit target.
		if (!target.m_6095_().m_204039_(BANDIT_TARGETS)) {
			return false;
		}

		// Tagged entities are still excluded by faction NBT markers.
		if (BanditFriendlyFireHandler.isBandit(target)) {
			return false;
		}
		if (target.getPersistentData().m_128471_("DaedricChampion")) {
			return false;
		}
		if (target.getPersistentData().m_128471_("Chief")) {
			return false;
		}
		if (target.getPersistentData().m_128471_("SanguineReveler")) {
			return false;
		}
		if (target.getPersistentData().m_128471_("PeryiteAfflicted")) {
			return false;
		}
		if (target.getPersistentData().m_128471_("PeryiteChosen")) {
			return false;
		}
		// Quest NPCs are never targets.
		if (!target.getPersistentData().m_128461_("DaedricQuest").isEmpty()) {
			return false;
		}

		return true;
	}
}
