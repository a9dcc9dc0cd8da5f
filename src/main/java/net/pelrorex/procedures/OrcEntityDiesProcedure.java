package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.entity.OrcEntity;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class OrcEntityDiesProcedure {

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		// Runs on every death. Non-orcs return before the killer is read.
		Entity deadEntity = event.getEntity();

		// Only run for OrcEntity
		if (!(deadEntity instanceof OrcEntity)) return;

		Entity killer = event.getSource().m_7639_(); // Entity responsible for the damage
		execute(deadEntity, killer);
	}

	/**
	 * Repeats the orc check so direct callers get the same filter. Advances Malacath from stage 1
	 * to 2 only for a ServerPlayer killing an orc whose persistent "Chief" flag is set.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (!(entity instanceof OrcEntity)) return;

		// Must be killed by a player
		if (!(sourceentity instanceof ServerPlayer player)) return;

		// Must be marked as a Chief
		if (!entity.getPersistentData().m_128471_("Chief")) return;

		// Must be in the correct quest stage
		double currentStage = player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.map(cap -> cap.MalacathQuestStage)
				.orElse(0.0);
		// A player without the capability reads 0.0 and is skipped. The stage must equal 1.0
		// exactly.
		if (currentStage != 1.0) return;

		// Must not already have the advancement
		Advancement advancement = player.f_8924_.m_129889_().m_136041_(
				new ResourceLocation("more_divines", "malacath_champion_adv"));
		// A missing advancement does not block progress; only a completed one does.
		if (advancement != null && player.m_8960_().m_135996_(advancement).m_8193_()) return;

		// Progress the quest
		player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			// Synced so the client sees the new stage.
			cap.MalacathQuestStage = 2.0;
			cap.syncPlayerVariables(player);
		});
	}
}
