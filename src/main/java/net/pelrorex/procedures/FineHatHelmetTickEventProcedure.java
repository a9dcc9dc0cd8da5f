/*
 * Sends a player into the more_divines:mind_of_steve level when they put on the fine hat, and
 * grants the mind_of_steve_adv advancement's criteria. onEquipmentChange reacts only when a server
 * player's head slot changes from another item to the hat. In the Level.f_46428_ level it first
 * runs SavePortalCoordinatesProcedure, then calls execute. execute needs QuestEnabled in the map
 * variables, the Level.f_46428_ level and the sheogorath_staff_adv progress check to be false,
 * then schedules the transfer. Failing the level or advancement check shows a translated message
 * instead.
 */
package net.pelrorex.procedures;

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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

@Mod.EventBusSubscriber
public class FineHatHelmetTickEventProcedure {
	@SubscribeEvent
	public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
		if (event.getSlot() != EquipmentSlot.HEAD)
			return;
		Entity entity = event.getEntity();
		if (!(entity instanceof ServerPlayer))
			return;
		// Comparing old and new items means an equip where the hat was already on, or taking it
		// off, does not trigger the transfer.
		boolean was = event.getFrom().m_41720_() == PelroRexModItems.FINE_HAT_HELMET.get();
		boolean is = event.getTo().m_41720_() == PelroRexModItems.FINE_HAT_HELMET.get();
		if (is && !was) {
			if (entity.m_9236_().m_46472_() == Level.f_46428_)
				SavePortalCoordinatesProcedure.execute(entity.m_9236_(), entity);
			execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (PelroRexModVariables.MapVariables.get(world).QuestEnabled) {
			// Worlds that are neither a Level nor a WorldGenLevel fall back to Level.f_46428_ and
			// so pass this check.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
				if (!(entity instanceof ServerPlayer _plr && (_plr.m_9236_() instanceof ServerLevel) && (_plr.m_8960_()
						.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:sheogorath_staff_adv"))))
						.m_8193_())) {
					// The transfer runs later, through queueServerWork with a delay of 40. The
					// task re-checks the captured entity's type and side before acting.
					PelroRexMod.queueServerWork(40, () -> {
						if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
							ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("more_divines:mind_of_steve"));
							// Returning here exits the whole queued task, so a player already in
							// mind_of_steve gets no advancement criteria. If that level is missing
							// (null), nobody moves, but the advancement block below still runs.
							if (_player.m_9236_().m_46472_() == destinationType) {
								return;
							}
							ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
							if (nextLevel != null) {
								// After m_8999_ moves the player to the same coordinates and
								// rotation in the new level, abilities and each active effect are
								// resent, followed by a level event packet with the number 1032.
								_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
								_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
								_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
								for (MobEffectInstance _effectinstance : _player.m_21220_())
									_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
								_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:mind_of_steve_adv"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// Each criterion still listed by m_8219_ is passed to m_135988_, and
							// only while progress is incomplete, so repeated hat equips add
							// nothing.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					});
				} else {
					if (entity instanceof Player _playerHasTitle) {
						if (!_playerHasTitle.m_9236_().m_5776_())
							_playerHasTitle.m_5661_(Component.m_237113_(Component.m_237115_("message.doesnt_work").getString()), true);
					}
				}
			} else {
				if (entity instanceof Player _playerHasTitle) {
					if (!_playerHasTitle.m_9236_().m_5776_())
						_playerHasTitle.m_5661_(Component.m_237113_(Component.m_237115_("message.cant_leave").getString()), true);
				}
			}
		}
	}
}
