/*
 * Registers the /more_divines command, which takes a target, a debug word and a variable word, and
 * hands the parsed context to the debug reset procedure. The root's requirement applies to the
 * whole tree. Only the full three-argument form has an executes handler, so shorter forms do not
 * run.
 */
package net.pelrorex.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.procedures.DebugResetVariablesPlayerProcedure;

@Mod.EventBusSubscriber
public class CommandsCommand {

    /**
     * These strings are only tab-completion hints, because the variable argument is a plain word
     * and any single word is accepted.
     */
    private static final String[] VARIABLE_SUGGESTIONS = {
        "reset",
        "clavicus_vile",
        "cv",
        "namira",
        "hircine",
        "malacath",
        "boethiah",
        "mephala",
        "vaermina",
        "azura",
        "sanguine",
        "nocturnal",
        "peryite",
        "items_generation",
        "been_dimension",
        "mad_items_collected",
        "last_player_position"
    };

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // The requires predicate on the root node gates every child node, so sources for which
        // m_6761_(3) is false can neither see nor run any form of the command.
        event.getDispatcher().register(
            Commands.m_82127_("more_divines")
                .requires(
                    commandSource -> commandSource.m_6761_(3)
                )
                .then(Commands.m_82129_("target", EntityArgument.m_91460_())
                    .then(Commands.m_82129_("debug", StringArgumentType.word())
                        .then(Commands.m_82129_("variable", StringArgumentType.word())
                            .suggests((context, builder) ->
                                SharedSuggestionProvider.m_82967_(VARIABLE_SUGGESTIONS, builder)
                            )
                            .executes(arguments -> {
                                // The world and position come from the command source, not from
                                // the target argument.
                                Level world =  arguments.getSource().getUnsidedLevel();
                                double x = arguments.getSource().m_81371_().m_7096_();
                                double y = arguments.getSource().m_81371_().m_7098_();
                                double z = arguments.getSource().m_81371_().m_7094_();
                                // The source entity is null when the command runs from a source
                                // with no entity.
                                Entity entity = arguments.getSource().m_81373_();
                                // Within a ServerLevel, a null entity is replaced by a fake player
                                // so the procedure receives an entity. Outside a ServerLevel,
                                // entity stays null.
                                if (entity == null && world instanceof ServerLevel _servLevel)
                                    entity = FakePlayerFactory.getMinecraft(_servLevel);
                                // The whole context is passed on, so the target, debug and
                                // variable values stay available to the procedure.
                                DebugResetVariablesPlayerProcedure.execute(world, x, y, z, arguments, entity);
                                // The command always reports 1, whatever the procedure did.
                                return 1;
                            })
                        )
                    )
                )
        );

    }
}
