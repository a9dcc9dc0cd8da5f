/*
 * On every server-side player tick, gives a nocturnal cloak to a player who has completed the
 * nocturnal_champion_adv advancement and has none in the inventory, at most once per in-game day.
 * The last day handled is stored in the player's persistent data under PlayerPersisted. Later
 * ticks on the same day return before the inventory is checked. An action-bar hint appears only
 * when a cloak was actually given.
 */
package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;

@Mod.EventBusSubscriber
public class DailyPowerControllerProcedure {
    private static final String LAST_DAILY_POWER_DAY = "PelroRexLastDailyPowerDay";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases; keeping only END runs the check once
        // per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (event.player instanceof ServerPlayer player) {
            execute(player);
        }
    }

    private static void execute(ServerPlayer player) {
        Advancement nocturnalAdvancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines", "nocturnal_champion_adv"));
        if (nocturnalAdvancement == null) {
            return;
        }
        if (!player.m_8960_().m_135996_(nocturnalAdvancement).m_8193_()) {
            return;
        }

        // Day index is the level time divided by 24000 ticks per day; for example, time 50000
        // gives day 2.
        long currentDay = player.m_9236_().m_46468_() / 24000L;
        CompoundTag playerData = player.getPersistentData();
        // When the key is missing this returns a new empty tag that is not attached to playerData,
        // which is why it is written back below; without that, the stored day would be lost.
        CompoundTag persistedData = playerData.m_128469_("PlayerPersisted");
        if (persistedData.m_128441_(LAST_DAILY_POWER_DAY) && persistedData.m_128454_(LAST_DAILY_POWER_DAY) == currentDay) {
            return;
        }

        boolean cloakGiven = false;
        if (!player.m_150109_().m_36063_(new ItemStack(PelroRexModItems.NOCTURNAL_CLOAK.get()))) {
            ItemStack cloak = new ItemStack(PelroRexModItems.NOCTURNAL_CLOAK.get());
            ItemHandlerHelper.giveItemToPlayer(player, cloak);
            cloakGiven = true;
        }
        

        // The day is recorded even when the player already had a cloak, so a cloak lost later that
        // same day is not replaced until the next day.
        persistedData.m_128356_(LAST_DAILY_POWER_DAY, currentDay);
        playerData.m_128365_("PlayerPersisted", persistedData);

        if (cloakGiven) {
            // Passing true shows the message on the action bar rather than in chat.
            player.m_5661_(Component.m_237115_("daily.power.advice"), true);
        }
    }
}
