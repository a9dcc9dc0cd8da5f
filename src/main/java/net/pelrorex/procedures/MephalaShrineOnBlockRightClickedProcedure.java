/*
 * Handles the first steps of the Mephala quest when its shrine is right-clicked while QuestEnabled
 * is on. Players without the more_divines:mephala_champion_adv advancement and without an
 * EBONY_BLADE in their inventory move from stage 0 to 1 with a quest message, and at stage 1 get a
 * progress message; other stages, and players holding the blade, get no reply.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class MephalaShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)) {
			if (!((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:mephala_champion_adv"))).m_8193_()
					: false))) {
				// A non-player passes this test, because the failed instanceof makes the inner
				// expression false.
				if (!((entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.EBONY_BLADE.get()))))) {
					if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).MephalaQuestStage == 0) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("mephala.chat.quest").getString())), false);
						{
							double _setval = 1;
							// With ifPresent the stage stays unchanged when the capability is
							// missing, and syncPlayerVariables sends the new stage right after the
							// write.
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MephalaQuestStage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).MephalaQuestStage == 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("mephala.chat.progress").getString())), false);
					}
				}
			}
		}
	}
}
