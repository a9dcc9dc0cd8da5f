/*
 * Charges soul gems on kills. When a server player is the source's m_7639_ entity for a living
 * entity's death, one star in their inventory gains charge equal to the victim's rounded maximum
 * health. onEntityDeath hands the dead entity and that source to execute. execute scans inventory
 * slots in index order and stops after charging the first star that still has room.
 */
package net.pelrorex.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.init.PelroRexModItems;

@Mod.EventBusSubscriber
public class EntityDiesAzuraStarProcedure {

    // tags
    private static final TagKey<Item> AZURA_STAR = ItemTags.create(new ResourceLocation("more_divines", "azura_star"));

    // charge caps (nbt SoulCharge)
    private static final int AZURA_STAR_MAX_CHARGE = 800;
    /**
     * Black stars hold 1000, which is 200 more than the 800 of a plain Azura star.
     */
    private static final int BLACK_STAR_MAX_CHARGE = AZURA_STAR_MAX_CHARGE + 200;

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event == null || event.getEntity() == null) return;
        // entity responsible for the death
        Entity source = event.getSource().m_7639_();
        execute(event.getEntity(), source);
    }

    public static void execute(LivingEntity deadEntity, Entity sourceentity) {
        if (deadEntity == null || sourceentity == null) return;
        if (!(sourceentity instanceof ServerPlayer player)) return;

        // soul value = max health rounded, minimum 1
        int soulValue = Math.max(1, Math.round(deadEntity.m_21233_()));

        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (stack.m_41619_()) continue;
            // A stack must carry the more_divines:azura_star tag and also be one of the two known
            // star items; tagged items that are neither are skipped.
            if (!stack.m_204117_(AZURA_STAR)) continue;

            final int maxCharge;
            if (stack.m_150930_(PelroRexModItems.AZURA_BLACK_STAR.get())) {
                maxCharge = BLACK_STAR_MAX_CHARGE;
            } else if (stack.m_150930_(PelroRexModItems.AZURA_STAR.get())) {
                maxCharge = AZURA_STAR_MAX_CHARGE;
            } else {
                continue;
            }

            CompoundTag tag = stack.m_41784_();
            int currentCharge = tag.m_128451_("SoulCharge");

            // Full stars are skipped so the next star can take the soul. The min keeps charge
            // within the cap, e.g. 790 + 20 on an 800 cap stores 800. Returning right after
            // charging means one kill fills at most one star, and the sound plays only when a
            // charge changed.
            if (currentCharge < maxCharge) {
                int newCharge = Math.min(maxCharge, currentCharge + soulValue);
                stack.m_41784_().m_128405_("SoulCharge", newCharge);
                player.m_6330_(SoundEvents.f_12404_, SoundSource.AMBIENT, 6.0F, 1.0F);
                return;
            }
        }
    }
}
