/*
 * Runs on the server tick of a living entity and turns one flagged DaedricChampion into a quest
 * boss. On every tick it tries to bind the champion to a player UUID stored under "against".
 * One-time setup then runs until DaedricChampionConfigured is set. Setup fixes four attributes,
 * restores full health, clears the armour slots and fills them randomly from the elf_chief_armor
 * item tag. It also gives the quest weapon and applies one endless random effect. The death
 * handler reads "against" to decide who earns the reward.
 */
package net.pelrorex.procedures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.pelrorex.init.PelroRexModItems;

public class DarkElfOnEntityTickUpdateProcedure {
    private static final TagKey<Item> ELF_CHIEF_ARMOR = ItemTags.create(new ResourceLocation("more_divines", "elf_chief_armor"));

    public static void execute(Entity entity) {
        if (!(entity instanceof LivingEntity living) || entity.m_9236_().m_5776_()) {
            return;
        }

        if (!entity.getPersistentData().m_128471_("DaedricChampion")) {
            return;
        }

        // Runs before the configured check, so a champion still unbound after setup can pick up a
        // player later, for example the first player who hurts it.
        assignAgainstIfNeeded(living);

        if (entity.getPersistentData().m_128471_("DaedricChampionConfigured")) {
            return;
        }

        String quest = entity.getPersistentData().m_128461_("DaedricQuest");
        configureChampion(living, quest);
        // Setting the flag after setup stops the armour, weapon and buff from being re-rolled on
        // every tick.
        entity.getPersistentData().m_128379_("DaedricChampionConfigured", true);
    }

    /**
     * Once "against" is non-empty it never changes. The last attacker wins over the current
     * target, and an attacker or target that is not a player leaves it empty for a later tick.
     */
    private static void assignAgainstIfNeeded(LivingEntity living) {
        String against = living.getPersistentData().m_128461_("against");
        if (!against.isEmpty()) {
            return;
        }

        LivingEntity attacker = living.m_21188_();
        if (attacker instanceof Player player) {
            living.getPersistentData().m_128359_("against", player.m_20149_());
            return;
        }

        if (living instanceof Mob mob) {
            LivingEntity target = mob.m_5448_();
            if (target instanceof Player player) {
                living.getPersistentData().m_128359_("against", player.m_20149_());
            }
        }
    }

    private static void configureChampion(LivingEntity living, String quest) {
        // Each attribute's base value is overwritten only if the entity has that attribute;
        // f_22276_ gets 150, matching the health set below.
        double maxHealth = 150.0;
        if (living.m_21051_(Attributes.f_22276_) != null) {
            living.m_21051_(Attributes.f_22276_).m_22100_(maxHealth);
        }
        if (living.m_21051_(Attributes.f_22281_) != null) {
            living.m_21051_(Attributes.f_22281_).m_22100_(12.0);
        }
        if (living.m_21051_(Attributes.f_22278_) != null) {
            living.m_21051_(Attributes.f_22278_).m_22100_(0.4);
        }
        if (living.m_21051_(Attributes.f_22279_) != null) {
            living.m_21051_(Attributes.f_22279_).m_22100_(0.3);
        }
        // Health is set after the base values so the champion starts at 150 rather than at its
        // previous health.
        living.m_21153_((float) maxHealth);

        // All four armour slots are emptied first, so only rolled pieces remain and any slot that
        // fails its roll stays bare.
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            living.m_8061_(slot, ItemStack.f_41583_);
        }
        equipRandomArmor(living);

        // Quests other than boethiah and mephala leave the main hand as it was.
        switch (quest) {
            case "boethiah" -> living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.GOLDBRAND_SWORD.get()));
            case "mephala" -> living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(PelroRexModItems.EBONY_BLADE.get()));
            default -> {
            }
        }

        if (living instanceof Mob mob) {
            mob.m_21530_();
            // Both hands get drop chance 0, so the quest weapon is not dropped on death; the
            // reward item comes from the death handler instead.
            mob.m_21409_(EquipmentSlot.MAINHAND, 0.0F);
            mob.m_21409_(EquipmentSlot.OFFHAND, 0.0F);
        }

        applyRandomChampionBuff(living);
    }

    private static void equipRandomArmor(LivingEntity living) {
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            // Each slot is filled with a 70 percent chance: a draw of 0.85 skips the slot, while
            // 0.3 goes on to pick a piece.
            if (living.m_217043_().m_188500_() >= 0.7) {
                continue;
            }

            // Filters the tag's items to armour whose equipment slot is this slot; if the tag is
            // absent or has no match, the list is empty and the slot stays bare.
            List<Item> candidates = BuiltInRegistries.f_257033_
                    .m_203431_(ELF_CHIEF_ARMOR)
                    .map(tag -> tag.m_203614_()
                            .map(Holder::m_203334_)
                            .filter(item -> item instanceof ArmorItem && Mob.m_147233_(new ItemStack(item)) == slot)
                            .toList())
                    .orElse(List.of());

            if (candidates.isEmpty()) {
                continue;
            }

            // Uniform pick among the candidates; with three matching helmets the index is 0, 1 or
            // 2.
            Item selected = candidates.get(living.m_217043_().m_188503_(candidates.size()));
            living.m_8061_(slot, new ItemStack(selected));
            if (living instanceof Mob mob) {
                // Rolled armour gets a 5 percent drop chance, unlike the weapon's zero.
                mob.m_21409_(slot, 0.05F);
            }
        }
    }

    private static void applyRandomChampionBuff(LivingEntity living) {
        MobEffectInstance effect;
        String buffName;
        // Each of the four effects has an equal one-in-four chance. The effect lasts
        // Integer.MAX_VALUE ticks at amplifier 0, with both the ambient and visible flags false.
        switch (living.m_217043_().m_188503_(4)) {
            case 0 -> {
                effect = new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, 0, false, false);
                buffName = "strength";
            }
            case 1 -> {
                effect = new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, 0, false, false);
                buffName = "resistance";
            }
            case 2 -> {
                effect = new MobEffectInstance(MobEffects.f_19596_, Integer.MAX_VALUE, 0, false, false);
                buffName = "speed";
            }
            default -> {
                effect = new MobEffectInstance(MobEffects.f_19605_, Integer.MAX_VALUE, 0, false, false);
                buffName = "regeneration";
            }
        }

        living.m_7292_(effect);
        // Stores the chosen buff's name in persistent data alongside the champion's other tags.
        living.getPersistentData().m_128359_("DaedricChampionBuff", buffName);
    }
}
