/*
 * Counts player kills toward a quest by listening for every entity death on the Forge event bus.
 * The handler drops client-side deaths and kills not credited to a player. execute then checks
 * that the victim's type is in the more_divines:hircine_prey tag and that the killer wears the
 * cursed ring as a curio. Only while the player's quest stage is 1 does the stored count rise, and
 * reaching the required count moves the stage to 2.
 */
package net.pelrorex.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class HircineKillsLivingDeathEventProcedure {

	private static final int REQUIRED_KILLS = 4;

	private static final TagKey<EntityType<?>> HIRCINE_PREY = TagKey.m_203882_(Registries.f_256939_,
			new ResourceLocation("more_divines", "hircine_prey"));

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity().m_9236_().m_5776_())
			return;

		Entity killer = event.getSource().m_7639_();
		if (!(killer instanceof Player player))
			return;

		execute(player, event.getEntity());
	}

	public static void execute(Player player, Entity mob) {
		if (!mob.m_6095_().m_204039_(HIRCINE_PREY))
			return;

		boolean cursed = CuriosApi.getCuriosHelper()
				.findEquippedCurio(PelroRexModItems.HIRCINE_RING_CURSED.get(), player)
				.isPresent();
		if (!cursed)
			return;

		player.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {

			if (cap.HircineQuestStage != 1)
				return;

			// Clamped so the count never passes 4: at 3 kills the next one gives 4 and sets stage
			// 2.
			cap.HircineKills = Math.min(REQUIRED_KILLS, cap.HircineKills + 1);

			if (cap.HircineKills >= REQUIRED_KILLS) {
				cap.HircineQuestStage = 2;
			}

			cap.syncPlayerVariables(player);
		});
	}
}
