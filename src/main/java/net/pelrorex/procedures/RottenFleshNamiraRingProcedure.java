/*
 * Clears non-beneficial effects, on the server only, when a living entity finishes using an item
 * tagged more_divines:foods/food_poisoning while wearing the Namira ring as a Curio. The event
 * handler passes the entity and item to execute, which checks the side, the tag and the ring, in
 * that order, before clearing.
 */
package net.pelrorex.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pelrorex.init.PelroRexModItems;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class RottenFleshNamiraRingProcedure {

	private static final TagKey<Item> FOOD_POISONING = ItemTags.create(new ResourceLocation("more_divines", "foods/food_poisoning"));

	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		execute(event.getEntity(), event.getItem());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof LivingEntity))
			return;

		LivingEntity living = (LivingEntity) entity;

		// Tikai servera pusē
		if (living.level().isClientSide())
			return;
		if (itemstack == null)
			return;

		// Pārbauda, vai ēdiens ir food_poisoning tagā
		if (!itemstack.is(FOOD_POISONING))
			return;

		// Pārbauda, vai gredzens Namira ir spēlētāja Curio
		boolean equipped = CuriosApi.getCuriosHelper().findEquippedCurio(PelroRexModItems.NAMIRA_RING.get(), living).isPresent();

		if (!equipped)
			return;

		// PIRMKĀRT savāc visus negatīvos efektus
		List<MobEffect> negativeEffectsToRemove = new ArrayList<>();

		for (MobEffectInstance effectInstance : living.getActiveEffects()) {
			MobEffect effect = effectInstance.getEffect();
			// isBeneficial is false for both harmful and neutral effects, so both kinds are
			// removed.
			if (!effect.isBeneficial()) {
				negativeEffectsToRemove.add(effect);
			}
		}

		// OTRKĀRT noņem tos
		for (MobEffect effect : negativeEffectsToRemove) {
			living.removeEffect(effect);
		}
	}
}
