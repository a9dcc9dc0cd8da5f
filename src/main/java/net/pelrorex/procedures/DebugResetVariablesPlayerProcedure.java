/*
 * Handles a debug command that clears saved quest progress. The command's "variable" string picks
 * a group, per-player fields are reset on each entity from the "target" argument, and some groups
 * also clear world-wide spawn flags in MapVariables. Each per-player change ends with
 * syncPlayerVariables on that target, and each batch of MapVariables changes ends with one
 * syncData(world) call. The "reset" group covers the fields of every other group plus
 * PlayerDeathColdharbour, and it saves portal coordinates first.
 */
package net.pelrorex.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Consumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.pelrorex.network.PelroRexModVariables;

public class DebugResetVariablesPlayerProcedure {
	/**
	 * Returns at once when entity is null, so no target is touched and no message is sent. The map
	 * variables are fetched once up front and shared by whichever branch runs; branches that
	 * change no map flag never sync them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
   if (entity == null) return;
   String variable = StringArgumentType.getString(arguments, "variable");
   PelroRexModVariables.MapVariables mapVariables = PelroRexModVariables.MapVariables.get(world);

   // The "reset" branch returns at its end, so it never falls into the per-group chain below. That
   // chain matches exact, case-sensitive strings.
   if (variable.equals("reset")) {
    // Coordinates are saved before any reset, using the command's entity as the source rather than
    // each target.
    SavePortalCoordinatesProcedure.execute(world, entity);

		try {
			// This loop does the same work as forEachTarget, written out inline. A
			// CommandSyntaxException while reading "target" prints its trace and skips all player
			// resets, but the map flags below are still cleared and the message is still sent.
			for (Entity target : EntityArgument.m_91461_(arguments, "target")) {
				// With ifPresent, a target without the player-variables capability is skipped
				// silently.
				target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
					playerVariables.MadItemsCollected = false;
					playerVariables.BeenInDeadlands = false;

                    // PlayerDeathColdharbour is cleared only here; no single-group branch resets
                    // it.
                    playerVariables.PlayerDeathColdharbour = false;

					playerVariables.KilledBarabas = false;

					playerVariables.NamiraQuestStage = 0;
					playerVariables.NamiraKills = 0;

					playerVariables.HircineQuestStage = 0;
					playerVariables.HircineKills = 0;

					playerVariables.MalacathQuestStage = 0;

                    playerVariables.BoethiahQuestStage = 0;
                    playerVariables.MephalaQuestStage = 0;
                    playerVariables.VaerminaQuestStage = 0;

                    playerVariables.PeryiteQuestStage = 0;
                    playerVariables.NocturnalQuestStage = 0;
                    playerVariables.SanguineQuestStage = 0;

					playerVariables.AzuraQuestStage = 0;
					playerVariables.SearchAzuraStar = false;
					playerVariables.AzuraStarGenerated = false;

					// The sync runs once after all fields are set, so one call carries the whole
					// reset for this target.
					playerVariables.syncPlayerVariables(target);
				});

			}
		} catch (CommandSyntaxException exception) {
			exception.printStackTrace();
		}

      // These world-wide flags are cleared once, however many targets matched, even zero.
      mapVariables.BarabasSpawn = false;
      mapVariables.BarabasSpawned = false;

      mapVariables.OrcSpawn = false;
      mapVariables.OrcSpawned = false;

      mapVariables.SanguineSpawn = false;
      mapVariables.SanguineSpawned = false;
      // The sync runs after all six flags are cleared, so it carries every change.
      mapVariables.syncData(world);

      sendMessage(entity, "All mod variables have been reset");
      return;
    }

    // clavicus_vile and cv are accepted as the same group.
    if (variable.equals("clavicus_vile") || variable.equals("cv")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.KilledBarabas = false;
        playerVariables.syncPlayerVariables(target);
      }));

      mapVariables.BarabasSpawn = false;
      mapVariables.BarabasSpawned = false;
      mapVariables.syncData(world);
      sendMessage(entity, "Clavicus Vile variables have been reset");

    } else if (variable.equals("namira")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.NamiraQuestStage = 0;
        playerVariables.NamiraKills = 0;
        playerVariables.syncPlayerVariables(target);
      }));
      sendMessage(entity, "Namira variables have been reset");

    } else if (variable.equals("hircine")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.HircineQuestStage = 0;
        playerVariables.HircineKills = 0;
        playerVariables.syncPlayerVariables(target);
      }));
      sendMessage(entity, "Hircine variables have been reset");

    } else if (variable.equals("malacath")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.MalacathQuestStage = 0;
        playerVariables.syncPlayerVariables(target);
      }));

      // Malacath also clears the Orc spawn flags, which are shared by the whole world rather than
      // stored per player.
      mapVariables.OrcSpawn = false;
      mapVariables.OrcSpawned = false;
      mapVariables.syncData(world);
      sendMessage(entity, "Malacath variables have been reset");

    } else if (variable.equals("boethiah")) {
    // Groups that only reset a quest stage go through resetQuestStage, whose switch needs a case
    // with this exact name or only the sync happens.
    resetQuestStage(arguments, "boethiah");
      sendMessage(entity, "Boethiah variables have been reset");

    } else if (variable.equals("mephala")) {
    resetQuestStage(arguments, "mephala");
      sendMessage(entity, "Mephala variables have been reset");

    } else if (variable.equals("vaermina")) {
    resetQuestStage(arguments, "vaermina");
      sendMessage(entity, "Vaermina variables have been reset");

    } else if (variable.equals("peryite")) {
    resetQuestStage(arguments, "peryite");
      sendMessage(entity, "Peryite variables have been reset");

    } else if (variable.equals("nocturnal")) {
    resetQuestStage(arguments, "nocturnal");
      sendMessage(entity, "Nocturnal variables have been reset");

    } else if (variable.equals("sanguine")) {
    resetQuestStage(arguments, "sanguine");
      // Sanguine resets the players' stage and also the world's spawn flags.
      mapVariables.SanguineSpawn = false;
      mapVariables.SanguineSpawned = false;
      mapVariables.syncData(world);
      sendMessage(entity, "Sanguine variables have been reset");

    } else if (variable.equals("azura")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.AzuraQuestStage = 0;
        playerVariables.SearchAzuraStar = false;
        playerVariables.AzuraStarGenerated = false;
        playerVariables.syncPlayerVariables(target);
      }));
      sendMessage(entity, "Azura variables have been reset");

    } else if (variable.equals("items_generation")) {
      // Clears the same two Azura star flags as the azura group but leaves AzuraQuestStage
      // untouched.
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.SearchAzuraStar = false;
        playerVariables.AzuraStarGenerated = false;
        playerVariables.syncPlayerVariables(target);
      }));
      sendMessage(entity, "Quest item generation variables have been reset");

    } else if (variable.equals("been_dimension")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.BeenInDeadlands = false;
        playerVariables.syncPlayerVariables(target);
      }));
      sendMessage(entity, "been_dimension variables have been reset");

    } else if (variable.equals("mad_items_collected")) {
      forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
        playerVariables.MadItemsCollected = false;
        playerVariables.syncPlayerVariables(target);
      }));
      sendMessage(entity, "mad_items_collected variable has been reset");

    } else if (variable.equals("last_player_position")) {
    // Resets nothing; it only runs the coordinate save that "reset" also performs.
    SavePortalCoordinatesProcedure.execute(world, entity);
      sendMessage(entity, "last_player_position variables have been saved.");

    } else {
      // Any unmatched string lands here, and no variable is changed.
      sendMessage(entity, "Unknown debug variable. Use reset, cv, namira, hircine, malacath, boethiah, mephala, vaermina, azura, sanguine, nocturnal, peryite, items_generation, been_dimension, mad_items_collected or last_player_position.");
    }
  }

  /**
   * Resolves the "target" argument on each call and passes every entity to action. On a
   * CommandSyntaxException the trace is printed, no entity is visited and the caller carries on
   * normally.
   */
  private static void forEachTarget(CommandContext<CommandSourceStack> arguments, Consumer<Entity> action) {
    try {
      for (Entity target : EntityArgument.m_91461_(arguments, "target")) action.accept(target);
    } catch (CommandSyntaxException exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Sets one quest stage, chosen by daedra, to 0 on each target. A name with no case still calls
   * syncPlayerVariables without changing anything.
   */
  private static void resetQuestStage(CommandContext<CommandSourceStack> arguments, String daedra) {
    forEachTarget(arguments, target -> target.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
      switch (daedra) {
        case "boethiah" -> playerVariables.BoethiahQuestStage = 0;
        case "mephala" -> playerVariables.MephalaQuestStage = 0;
        case "vaermina" -> playerVariables.VaerminaQuestStage = 0;
        case "peryite" -> playerVariables.PeryiteQuestStage = 0;
        case "nocturnal" -> playerVariables.NocturnalQuestStage = 0;
        case "sanguine" -> playerVariables.SanguineQuestStage = 0;
      }
      playerVariables.syncPlayerVariables(target);
    }));

  }

  /**
   * Messages go only to a Player for which m_9236_().m_5776_() is false; any other entity, or a
   * Player where it is true, gets nothing.
   */
  private static void sendMessage(Entity entity, String message) {
    if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
      player.m_5661_(Component.m_237113_(message), false);
    }
  }

}
