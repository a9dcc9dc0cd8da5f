/*
 * Keeps six humanoid entity classes from despawning until a player first comes near them. execute
 * sets the persistent "HumanoidDespawnActivated" flag once a player is within ACTIVATION_DISTANCE.
 * shouldPreventDespawn returns true for those classes only while that flag is unset. Nothing here
 * ever clears the flag.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.pelrorex.entity.BosmerEntity;
import net.pelrorex.entity.DarkElfEntity;
import net.pelrorex.entity.HighElfEntity;
import net.pelrorex.entity.HumanEntity;
import net.pelrorex.entity.KhajiitEntity;
import net.pelrorex.entity.OrcEntity;

public class HumanoidDespawnControllerProcedure {
	private static final double ACTIVATION_DISTANCE = 96.0D;
	private static final double ACTIVATION_DISTANCE_SQR = ACTIVATION_DISTANCE * ACTIVATION_DISTANCE;

	public static void execute(Entity entity) {
		if (!(entity instanceof Mob mob))
			return;

		if (mob.m_9236_().m_5776_())
			return;

		if (!isPelroRexHumanoid(mob))
			return;

		// Once the flag is set, the player search is skipped on every later call.
		if (mob.getPersistentData().m_128471_("HumanoidDespawnActivated"))
			return;

		Player nearestPlayer = mob.m_9236_().m_45930_(mob, ACTIVATION_DISTANCE);

		// The squared-distance test uses ACTIVATION_DISTANCE_SQR, which is 96 * 96 = 9216.
		if (nearestPlayer != null && nearestPlayer.m_20280_(mob) <= ACTIVATION_DISTANCE_SQR) {
			mob.getPersistentData().m_128379_("HumanoidDespawnActivated", true);
		}
	}

	public static boolean shouldPreventDespawn(Mob mob) {
		if (!isPelroRexHumanoid(mob))
			return false;

		return !mob.getPersistentData().m_128471_("HumanoidDespawnActivated");
	}

	private static boolean isPelroRexHumanoid(Mob mob) {
		return mob instanceof HumanEntity
				|| mob instanceof OrcEntity
				|| mob instanceof DarkElfEntity
				|| mob instanceof HighElfEntity
				|| mob instanceof BosmerEntity
				|| mob instanceof KhajiitEntity;
	}
}
