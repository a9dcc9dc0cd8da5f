/*
 * Completes the Sheogorath item quest for a player in the mind_of_steve dimension who has not yet
 * collected the mad items and holds the tongue, seed and eyes. The MadItemsCollected flag is set
 * at once, so later ticks skip the player while a chain of queued tasks runs. That chain removes
 * the items, sends two messages, grants mad_mind_adv and gives the staff. It then moves the player
 * to the Level.f_46428_ dimension and calls LoadPlayerPositionProcedure.
 */
package net.pelrorex.procedures;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class CollectedMadItemsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase runs the check once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The dimension key comes from a Level directly, or from a WorldGenLevel's underlying
		// level, and falls back to Level.f_46428_ otherwise. It is then compared with the
		// mind_of_steve key.
		if ((world instanceof Level _lvl0 ? _lvl0.m_46472_() : (world instanceof WorldGenLevel _wgl0 ? _wgl0.m_6018_().m_46472_() : Level.f_46428_))
				.equals(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("more_divines:mind_of_steve")))) {
			// With no capability present, this reads a new default PlayerVariables, and the
			// ifPresent write below then does nothing.
			if (!((entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PelroRexModVariables.PlayerVariables())).MadItemsCollected)) {
				// All three items must be present; each test builds a fresh stack of the item to
				// look for.
				if (entity instanceof Player _plrCldCheck1 && ((_plrCldCheck1.m_150109_().m_36063_(new ItemStack(PelroRexModItems.MAD_TONGUE.get()))))) {
					if (entity instanceof Player _plrCldCheck2) {
						if (_plrCldCheck2.m_150109_().m_36063_(new ItemStack(PelroRexModItems.MAD_SEED.get()))) {
							if (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_150109_().m_36063_(new ItemStack(PelroRexModItems.MAD_EYES.get()))) {
								entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									boolean _setval = true;
									capability.MadItemsCollected = _setval;
									capability.syncPlayerVariables(entity);
								});
								// Each inner queueServerWork call is made only when the outer task
								// runs, so the delays add: 10, then 40 more, then 30 more. Nothing
								// here rechecks that the items are still held, so the chain
								// continues even if they were moved during the delay.
								PelroRexMod.queueServerWork(10, () -> {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_((Component.m_237115_("sheogorath.chat.give_items")).getString()), false);
									// Each removal takes at most one matching stack item, compared
									// by item type alone.
									if (entity instanceof Player _player)
										_player.m_150109_().m_36022_(new Predicate<ItemStack>() {
											public boolean test(ItemStack stack) {
												ItemStack _stktoremove = new ItemStack(PelroRexModItems.MAD_TONGUE.get());
												return _stktoremove.m_41720_() == stack.m_41720_();
											}
										}, 1, _player.f_36095_.m_39730_());
									if (entity instanceof Player _player)
										_player.m_150109_().m_36022_(new Predicate<ItemStack>() {
											public boolean test(ItemStack stack) {
												ItemStack _stktoremove = new ItemStack(PelroRexModItems.MAD_SEED.get());
												return _stktoremove.m_41720_() == stack.m_41720_();
											}
										}, 1, _player.f_36095_.m_39730_());
									if (entity instanceof Player _player)
										_player.m_150109_().m_36022_(new Predicate<ItemStack>() {
											public boolean test(ItemStack stack) {
												ItemStack _stktoremove = new ItemStack(PelroRexModItems.MAD_EYES.get());
												return _stktoremove.m_41720_() == stack.m_41720_();
											}
										}, 1, _player.f_36095_.m_39730_());
									PelroRexMod.queueServerWork(40, () -> {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_((Component.m_237115_("sheogorath.chat.reward")).getString()), false);
										PelroRexMod.queueServerWork(30, () -> {
											{
												if (entity instanceof ServerPlayer _player) {
													Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:mad_mind_adv"));
													AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
													// Each remaining criterion is awarded only when the
													// progress is not already complete, so a repeat run
													// grants nothing new.
													if (!_ap.m_8193_()) {
														for (String criteria : _ap.m_8219_())
															_player.m_8960_().m_135988_(_adv, criteria);
													}
												}
											}
											if (entity instanceof Player _player) {
												// A single staff is given. giveItemToPlayer drops it
												// in the world when the inventory has no room.
												ItemStack _setstack = new ItemStack(PelroRexModItems.SHEOGORATH_STAFF.get()).m_41777_();
												_setstack.m_41764_(1);
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											// The cross-dimension move keeps the player's
											// coordinates and rotation. Returning early when
											// already in that dimension ends the whole lambda, so
											// LoadPlayerPositionProcedure is skipped in that case.
											if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
												ResourceKey<Level> destinationType = Level.f_46428_;
												if (_player.m_9236_().m_46472_() == destinationType)
													return;
												ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
												// If the server has no level for the key, no packets
												// are sent and the player stays in place, but the
												// position load below still runs.
												if (nextLevel != null) {
													_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
													_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
													_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
													for (MobEffectInstance _effectinstance : _player.m_21220_())
														_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
													// After the move, the client is resent the
													// abilities, every active effect, and then a level
													// event with code 1032 at the origin.
													_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
												}
											}
											// This runs after the dimension change, so it receives
											// the level the entity is in after the move.
											LoadPlayerPositionProcedure.execute(entity.m_9236_(), entity);
										});
									});
								});
							}
						}
					}
				}
			}
		}
	}
}
