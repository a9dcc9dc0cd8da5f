/*
 * May give a newly spawned living entity a random main-hand item from the
 * more_divines:undead_weapon item tag, on the side where m_5776_ is false. A roll against
 * WEAPON_CHANCE gates the step. equipRandomUndeadWeapon then builds the tag's item list, picks one
 * item by index and equips it.
 */
package net.pelrorex.procedures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DreamWardenOnInitialEntitySpawnProcedure {
    private static final TagKey<Item> UNDEAD_WEAPON = ItemTags.create(new ResourceLocation("more_divines", "undead_weapon"));

    private static final double WEAPON_CHANCE = 0.80;

    public static void execute(Entity entity) {
        if (!(entity instanceof LivingEntity living)) return;

        if (entity.m_9236_().m_5776_()) return;

        // An m_188500_ result of 0.80 or more skips arming; for example, 0.5 passes and a weapon
        // is equipped.
        if (living.m_217043_().m_188500_() >= WEAPON_CHANCE) return;

        equipRandomUndeadWeapon(living);
    }

    private static void equipRandomUndeadWeapon(LivingEntity living) {
        // A tag that is absent maps to an empty list, which the next check handles by returning
        // without equipping anything.
        List<Item> weapons = BuiltInRegistries.f_257033_.m_203431_(UNDEAD_WEAPON).map(tag -> tag.m_203614_().map(Holder::m_203334_).toList()).orElse(List.of());

        if (weapons.isEmpty()) return;

        // m_188503_ is given the list size, for example 3 for a three-item tag, to choose the
        // index.
        Item selected = weapons.get(living.m_217043_().m_188503_(weapons.size()));

        living.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(selected));

        // Mobs get 0.05f through m_21409_ for the main hand; living entities that are not Mobs
        // skip this call.
        if (living instanceof Mob mob) mob.m_21409_(EquipmentSlot.MAINHAND, 0.05f);
    }
}
