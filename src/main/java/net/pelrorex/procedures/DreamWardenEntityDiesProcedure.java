/*
 * Advances a player's Vaermina quest from stage 1 to stage 2 when they kill a flagged Vaermina
 * champion that was assigned to them. It compares the dead entity's persistent DaedricChampion,
 * DaedricQuest and "against" values, written by DreamWardenOnEntityTickUpdateProcedure, with the
 * killer before updating and syncing the killer's capability.
 */
package net.pelrorex.procedures;

import net.minecraft.world.entity.Entity;
import net.pelrorex.network.PelroRexModVariables;

public class DreamWardenEntityDiesProcedure {
    public static void execute(Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null) return;

        if (entity.getPersistentData().m_128471_("DaedricChampion")) {
            boolean correctAgainst = entity.getPersistentData().m_128461_("against").equals(sourceentity.m_20149_());
            boolean correctQuest = entity.getPersistentData().m_128461_("DaedricQuest").equals("vaermina");
            // When the killer has no player-variables capability, a new PlayerVariables supplies
            // the stage instead of failing, and the later ifPresent write is skipped.
            double currentStage = (sourceentity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new PelroRexModVariables.PlayerVariables()))
                .VaerminaQuestStage;

            // The stage must equal 1.0 exactly. A kill at stage 0 or 2 changes nothing, so repeat
            // kills cannot push the stage past 2.
            if (correctAgainst && correctQuest && currentStage == 1.0) {
                double questStage = 2;
                sourceentity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
                    playerVariables.VaerminaQuestStage = questStage;
                    playerVariables.syncPlayerVariables(sourceentity);
                });
            }
        }
    }
}
