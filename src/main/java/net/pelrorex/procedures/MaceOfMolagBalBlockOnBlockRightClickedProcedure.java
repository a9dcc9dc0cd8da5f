/*
 * Runs when a player right-clicks the Molag Bal mace block while the shared QuestEnabled flag is
 * set. A player who lacks the more_divines:molag_bal_mace_adv advancement and holds one of four
 * accepted items in the main hand gets the reward: the block is replaced, the advancement is
 * granted, one item of the held type is taken and a MACE_OF_MOLAG_BAL is handed over. Any other
 * player only gets a chat message, chosen by whether the advancement is already done.
 */
package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.network.PelroRexModVariables;

public class MaceOfMolagBalBlockOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// QuestEnabled is read from the shared map variables, so one setting turns the whole
		// interaction on or off.
		if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)) {
			// The reward is only handed out to players without the advancement who hold one of the accepted offerings
			if (((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
					? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:molag_bal_mace_adv"))).m_8193_()
					: false)
					|| (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42616_
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Items.f_42415_
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Blocks.f_50090_.m_5456_()
							&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != Blocks.f_50268_.m_5456_()))) {
				// Inside the refusal branch, a done advancement means the player was already
				// rewarded; otherwise the refusal came from the held item, so the quest hint is
				// sent.
				if ((entity instanceof ServerPlayer _plr16 && _plr16.m_9236_() instanceof ServerLevel
						? _plr16.m_8960_().m_135996_(_plr16.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:molag_bal_mace_adv"))).m_8193_()
						: false)) {
					if ((entity instanceof ServerPlayer _plr19 && _plr19.m_9236_() instanceof ServerLevel
							? _plr19.m_8960_().m_135996_(_plr19.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:molag_bal_mace_adv"))).m_8193_()
							: false)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("molagbal.chat.mace.already_had").getString())), false);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_((Component.m_237115_("molagbal.chat.mace.no_gem").getString())), false);
					}
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("molagbal.chat.mace.quest").getString())), false);
				}
			} else {
				// The clicked position gets the default state of another block, and flag 3 both
				// notifies neighbours and sends the change to clients.
				world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:molag_bal_mace_adv"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Every remaining criterion is awarded so the advancement counts as done,
					// which makes the test above refuse any later click.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof Player _player) {
					// The held stack is read before the mace is given, and removal matches only by
					// item type, so the one item taken may come from another stack of that type
					// rather than the hand.
					ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("molagbal.chat.mace.reward").getString())), false);
				if (entity instanceof Player _player) {
					// A fresh single-item stack; giveItemToPlayer puts it into the inventory or
					// drops it near the player when it does not fit.
					ItemStack _setstack = new ItemStack(PelroRexModItems.MACE_OF_MOLAG_BAL.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
