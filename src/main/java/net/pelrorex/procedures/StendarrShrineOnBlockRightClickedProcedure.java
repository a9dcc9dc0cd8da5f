package net.pelrorex.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.pelrorex.PelroRexMod;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.init.PelroRexModMobEffects;
import net.pelrorex.network.PelroRexModVariables;

public class StendarrShrineOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both advancement tests need a ServerPlayer in a ServerLevel, so any other entity skips
		// the quest branch but still receives the blessing below.
		if ((PelroRexModVariables.MapVariables.get(world).QuestEnabled)
				&& ((entity instanceof ServerPlayer _serverPlayer3 && _serverPlayer3.m_9236_() instanceof ServerLevel _level3
						&& _serverPlayer3.m_8960_().m_135996_(
								_serverPlayer3.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:molag_bal_champion"))).m_8193_()))
				&& ((entity instanceof ServerPlayer _serverPlayer5 && _serverPlayer5.m_9236_() instanceof ServerLevel _level5
						&& _serverPlayer5.m_8960_().m_135996_(
								_serverPlayer5.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:stendarr_adv"))).m_8193_()) == false)) {
			// Only the main hand is checked, so a cup held in the other hand starts the greeting
			// instead of the staff path.
			if (!((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PelroRexModItems.CUPOFBLESSEDWATER.get())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("stendarr.chat.hello").getString()), false);
				// The third message is queued from inside the second task, so the three lines
				// arrive at 0, 20 and 40 ticks. The captured entity is checked again in each task.
				PelroRexMod.queueServerWork(20, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("stendarr.chat.helping").getString()), false);
					PelroRexMod.queueServerWork(20, () -> {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("stendarr.chat.quest").getString()), false);
					});
				});
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("stendarr.chat.quest.staff").getString()), false);
				// The cup is not taken. stendarr_adv is earned by the staff entering the
				// inventory, which ends the quest part.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(PelroRexModItems.STENDAR_STAFF.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
		// Effects are cleared before the new ones are added, so this click never removes the
		// blessing or the short effect it grants.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(PelroRexModMobEffects.STENDARR_BLESS.get(), 4000, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0));
		// The blessing advancement is completed on the first click; later clicks find it done and
		// skip the loop.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("more_divines:blessing"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// Called last, after the effects and the advancement, for every non-null entity.
		FoodPlusDivinesProcedure.execute(entity);
	}
}
