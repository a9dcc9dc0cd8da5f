/*
 * When a living entity finishes using the item, applies two mob effects on the server side, each
 * for 60 ticks (three seconds at 20 ticks per second) at amplifier 1, which is level II.
 * Client-side calls and entities that are not living get nothing.
 */
package net.pelrorex.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DaedraHeartPlayerFinishesUsingItemProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 1));
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 1));
    }
}
