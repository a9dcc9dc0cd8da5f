/*
 * Builds a Forge config spec with six boolean toggles grouped into four sections. The static block
 * defines each value between a push and a pop on the shared BUILDER, then builds SPEC. The public
 * ConfigValue fields are how the rest of the mod reads the settings.
 */
package net.pelrorex.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class PelroRexConfigConfiguration {
    /**
     * BUILDER is shared by every define below, so the order of the static block sets both the
     * section nesting and the order of the keys.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * SPEC is assigned only at the end of the static block, after every value has been defined on
     * BUILDER.
     */
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Boolean> STRUCTURESENABLED;


    public static final ForgeConfigSpec.ConfigValue<Boolean> UNDERGROUNDSTRUCTURESENABLED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> MERIDEABEACONENABLED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> QUESTENABLED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DROPPABLEHEART;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SANGUINEREVELERDEATH;

    static {
        // Each push opens a named section and the matching pop closes it. An unmatched push would
        // nest every later key inside this section.
        BUILDER.push("Overworld Structures Spawning");
        STRUCTURESENABLED = BUILDER
            .comment("Default is True.")
            .define("Overworld Structures", true);

        UNDERGROUNDSTRUCTURESENABLED = BUILDER
            .comment("Default is True.")
            .define("Underground Structures", true);
        BUILDER.pop();

        BUILDER.push("Meridea's Beacon Spawning (required to obtain Dawnbreaker)");
        MERIDEABEACONENABLED = BUILDER
            .comment("Default is True.")
            .define("Meridea's Beacon", true);
        BUILDER.pop();
        BUILDER.push("Quests");
        QUESTENABLED = BUILDER
            .comment("Default is True.")
            .define("Daedra and Aedra (Divine) Quests ", true);
        BUILDER.pop();
        BUILDER.push("Misc");
        DROPPABLEHEART = BUILDER
            .comment("Default is True.")
            .define("Humanoid mobs drops Hearts", true);

        // This is the only toggle whose default is false. The others all default to true.
        SANGUINEREVELERDEATH = BUILDER
            .comment("Default is False.")
            .define("Sanguine Reveler Death", false);
        BUILDER.pop();
        // Building last means SPEC contains all six values in their four sections.
        SPEC = BUILDER.build();
    }
}
