/*
 * Runs the Clavicus Vile shrine dialogue on right click while the world's QuestEnabled flag is on
 * and the player lacks cv_champion_adv. A player without the rueful axe hears a timed greeting and
 * is flagged SearchAxe. With the axe, each click raises the world BarabasSpawn flag until the
 * player's KilledBarabas flag is set. After that, the advancement is granted, the CvDecideGUI menu
 * opens and both Barabas world flags are cleared. Barabas state is shared world-wide in
 * MapVariables, while quest progress lives in each player's capability.
 */
package net.pelrorex.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;
import net.pelrorex.world.inventory.CvDecideGUIMenu;

public class CvShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)) {
			// Only a ServerPlayer on a ServerLevel can count as a champion; other entities always
			// reach the quest logic.
			if (!(entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.m_9236_() instanceof ServerLevel
					&& _plrCldCheck1.m_8960_().m_135996_(_plrCldCheck1.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:cv_champion_adv"))).m_8193_())) {
				if (entity instanceof Player _plrCldCheck2 && (_plrCldCheck2.m_150109_().m_36063_(new ItemStack(PelroRexModItems.RUEFUL_AXE.get())))) {
					if (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(PelroRexModItems.RUEFUL_AXE.get()))) {
						// Until KilledBarabas is set, each click repeats quest_2 and sets
						// BarabasSpawn again. The flag is world-wide, so any player's click raises
						// it.
						if (!((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).KilledBarabas)) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("clavicusvile.chat.quest_2")).getString()), false);
							PelroRexModVariables.MapVariables.get(world).BarabasSpawn = true;
							PelroRexModVariables.MapVariables.get(world).syncData(world);
						} else if (((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).KilledBarabas)) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("clavicusvile.chat.reward")).getString()), false);
							{
								// Once the advancement is granted, the outer check fails on later
								// clicks, so this reward branch runs only once per player.
								if (entity instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:cv_champion_adv"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// The menu opens from the server with the clicked block position
							// written into the buffer passed to CvDecideGUIMenu, and its title is
							// the literal CvDecideGUI.
							if (entity instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(x, y, z);
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("CvDecideGUI");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new CvDecideGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
							// Both world flags are reset after the reward, and each change is
							// synced separately.
							PelroRexModVariables.MapVariables.get(world).BarabasSpawn = false;
							PelroRexModVariables.MapVariables.get(world).syncData(world);
							PelroRexModVariables.MapVariables.get(world).BarabasSpawned = false;
							PelroRexModVariables.MapVariables.get(world).syncData(world);
						}
					}
				} else {
					// A player without the axe gets hello, then who, then quest. The nested
					// queueServerWork calls each take 40, and every new click starts another
					// sequence.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("clavicusvile.chat.hello")).getString()), false);
					PelroRexMod.queueServerWork(40, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("clavicusvile.chat.who")).getString()), false);
						PelroRexMod.queueServerWork(40, () -> {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_((Component.m_237115_("clavicusvile.chat.quest")).getString()), false);
							// SearchAxe is set only in the last step, only if the capability
							// exists, and is then synced.
							entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								boolean _setval = true;
								capability.SearchAxe = _setval;
								capability.syncPlayerVariables(entity);
							});
						});
					});
				}
			}
		}
	}
}
