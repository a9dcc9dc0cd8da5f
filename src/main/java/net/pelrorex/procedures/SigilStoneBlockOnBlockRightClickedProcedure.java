/*
 * Handles a right-click on the sigil stone block by an entity that is not a player already
 * carrying a lit sigil stone. It completes sigil_stone_adv, sets WentDimension in the capability,
 * applies two 60-tick effects, hands over one lit stone, raises a level event at the block and
 * replaces the block with air. Sixty ticks later, a queued server task moves a ServerPlayer to the
 * level keyed by Level.f_46428_ unless the player is already there, and resends the player's state
 * to the client. Finally, it restores the position saved earlier through
 * LoadPlayerPositionProcedure.
 */
package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModBlocks;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class SigilStoneBlockOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Carrying a lit stone blocks the whole effect, including the transfer. A non-player
		// entity counts as not carrying one, so it goes through.
		if (!((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(PelroRexModItems.SIGIL_STONE_ON.get())) : false))) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:sigil_stone_adv"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// The flag is stored in the player capability and synced to the client at once.
			boolean wentDimension = true;
			entity.getCapability(PelroRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WentDimension = wentDimension;
				capability.syncPlayerVariables(entity);
			});
			// Both effects last 60 ticks, which matches the delay of the queued transfer below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 255));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4));
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(PelroRexModItems.SIGIL_STONE_ON.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The event is raised with the sigil stone's own state id before the block is
			// replaced. The position is then set to air with flags 3.
			world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(((PelroRexModBlocks.SIGIL_STONE_BLOCK.get()).m_49966_())));
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
			// The lambda runs 60 ticks later, when the entity may be in another level than world.
			PelroRexMod.queueServerWork(60, () -> {
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					// A player who is already in the destination level returns from the task here.
					// Because of that, the position load at the end is skipped too.
					ResourceKey<Level> destinationType = Level.f_46428_;
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// A game-event packet goes to the client before the move. After the move,
						// the abilities, every active effect and a level event are sent to the
						// player again.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player keeps the same coordinates and rotation in the new level; the
						// saved position is applied only afterwards.
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_
								.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_
									.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_
								.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
				// This is reached when the entity is not a ServerPlayer or when the destination
				// level is null, as well as after a normal transfer. The position is read from the
				// level the entity is in now, where it was saved: world, the level of the stone,
				// holds none and would put the player at 0, 0, 0.
				LoadPlayerPositionProcedure.execute(entity.m_9236_(), entity);
			});
		}
	}
}
