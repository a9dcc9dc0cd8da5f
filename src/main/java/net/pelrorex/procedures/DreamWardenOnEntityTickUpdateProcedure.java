/*
 * Turns a ticking living entity into a Vaermina-quest champion on the side where m_5776_ is false.
 * It tags persistent data with DaedricChampion and with DaedricQuest "vaermina", and it keeps
 * trying to store a player's m_20149_ under "against" until one is stored. Attributes and a random
 * permanent effect are set up only once, guarded by the DaedricChampionConfigured flag, so later
 * ticks repeat only the flag and "against" checks. DreamWardenEntityDiesProcedure compares the
 * stored "against" and DaedricQuest values with the killer.
 */
package net.pelrorex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class DreamWardenOnEntityTickUpdateProcedure {
    public static void execute(Entity entity) {
        if (!(entity instanceof LivingEntity living)) return;

        if (entity.m_9236_().m_5776_()) return;

        // Tags are written only while DaedricChampion is not yet true, so a DaedricQuest value is
        // never rewritten once the flag exists.
        if (!entity.getPersistentData().m_128471_("DaedricChampion")) {
            entity.getPersistentData().m_128379_("DaedricChampion", true);
            entity.getPersistentData().m_128359_("DaedricQuest", "vaermina");
        }

        // This runs every tick before the configured check, so an unset "against" can still be
        // filled in after setup has finished.
        assignAgainstIfNeeded(living);

        // Once the flag is set, the one-time setup below is skipped on every later tick.
        if (entity.getPersistentData().m_128471_("DaedricChampionConfigured")) return;

        configureWarden(living);
        entity.getPersistentData().m_128379_("DaedricChampionConfigured", true);
    }

    /**
     * An empty stored value counts as unassigned, and a stored value is never overwritten here.
     * When both are players, the one from m_21188_ is used before a Mob's m_5448_ target.
     */
    private static void assignAgainstIfNeeded(LivingEntity living) {
        String against = living.getPersistentData().m_128461_("against");
        if (!against.isEmpty()) return;

        LivingEntity attacker = living.m_21188_();
        if (attacker instanceof Player player) {
            living.getPersistentData().m_128359_("against", player.m_20149_());
            return;
        }

        if (living instanceof Mob mob) {
            LivingEntity target = mob.m_5448_();
            if (target instanceof Player player) living.getPersistentData().m_128359_("against", player.m_20149_());
        }
    }

    /**
     * Each attribute is set only when m_21051_ returns non-null, so an entity lacking that
     * attribute skips it instead of throwing.
     */
    private static void configureWarden(LivingEntity living) {
        double maxHealth = 80.0;

        if (living.m_21051_(Attributes.f_22276_) != null) living.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);

        if (living.m_21051_(Attributes.f_22281_) != null) living.m_21051_(Attributes.f_22281_).m_22100_(8.0);

        if (living.m_21051_(Attributes.f_22284_) != null) living.m_21051_(Attributes.f_22284_).m_22100_(4.0);

        if (living.m_21051_(Attributes.f_22278_) != null) living.m_21051_(Attributes.f_22278_).m_22100_(0.35);

        if (living.m_21051_(Attributes.f_22279_) != null) living.m_21051_(Attributes.f_22279_).m_22100_(0.30);

        if (living.m_21051_(Attributes.f_22277_) != null) living.m_21051_(Attributes.f_22277_).m_22100_(24.0);

        // Passes the same 80.0 that was given to f_22276_ above.
        living.m_21153_((float) maxHealth);

        // Only Mob instances get m_21530_ and the 0f m_21409_ calls for both hands; other living
        // entities skip them.
        if (living instanceof Mob mob) {
            mob.m_21530_();
            mob.m_21409_(EquipmentSlot.MAINHAND, 0f);
            mob.m_21409_(EquipmentSlot.OFFHAND, 0f);
        }

        applyRandomWardenBuff(living);
    }

    /**
     * The m_188503_(4) result picks the case, and any value other than 0, 1 or 2 takes the default
     * regeneration case. Each effect uses Integer.MAX_VALUE duration, amplifier 0 and both flags
     * false, and its name is saved under DaedricChampionBuff.
     */
    private static void applyRandomWardenBuff(LivingEntity living) {
        int selectedBuff = living.m_217043_().m_188503_(4);
        MobEffectInstance buff;
        String buffName;

        switch (selectedBuff) {
            case 0 -> {
                buff = new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, 0, false, false);
                buffName = "strength";
            }

            case 1 -> {
                buff = new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, 0, false, false);
                buffName = "resistance";
            }

            case 2 -> {
                buff = new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, 0, false, false);
                buffName = "speed";
            }

            default -> {
                buff = new MobEffectInstance(MobEffects.f_19605_, Integer.MAX_VALUE, 0, false, false);
                buffName = "regeneration";
            }
        }

        living.m_7292_(buff);
        living.getPersistentData().m_128359_("DaedricChampionBuff", buffName);
    }
}
