// Stand-in host: the player actions the game client would send (use an item, click a block, attack, swing, wear a curio, open a menu).
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.network.NetworkHooks;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.CuriosInventory;

public final class Actions {
	private Actions() {
	}

	/** Right-click with the item in hand, passed over while the item cools down; an item that starts being used is finished at once. */
	public static InteractionResultHolder<ItemStack> useItem(ServerPlayer player, InteractionHand hand) {
		Level level = player.m_9236_();
		ItemStack stack = player.m_21120_(hand);
		if (player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResultHolder.m_19098_(stack);
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
		if (result.m_19095_() != stack)
			player.m_21008_(hand, result.m_19095_());
		if (player.m_6117_()) {
			ItemStack using = player.m_21211_();
			int duration = using.m_41720_().m_8105_(using);
			ItemStack before = using.m_41777_();
			ItemStack finished = using.m_41720_().m_5922_(using, level, player);
			LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(player, before, duration, finished);
			MinecraftForge.EVENT_BUS.post(event);
			player.m_5810_();
			player.m_21008_(hand, event.getResultStack());
		}
		return result;
	}

	/** Right-click on a block's top face: RightClickBlock is posted and, unless cancelled, the block is used. */
	public static InteractionResult rightClickBlock(ServerPlayer player, BlockPos pos, InteractionHand hand) {
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit)))
			return InteractionResult.PASS;
		Level level = player.m_9236_();
		return level.m_8055_(pos).m_60664_(level, player, hand, hit);
	}

	/** A melee hit: the attacker's attack damage plus its main-hand item's; a weapon then gets its hurtEnemy hook. */
	public static boolean attack(Player attacker, Entity target) {
		ItemStack weapon = attacker.m_21205_();
		float damage = (float) (attacker.m_21133_(Attributes.f_22281_) + (weapon.m_41619_() ? 0 : weapon.m_41720_().getAttackDamage()));
		DamageSource source = new DamageSource(attacker.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.PLAYER_ATTACK), attacker);
		boolean hurt = target.m_6469_(source, damage);
		if (hurt && target instanceof LivingEntity living && !weapon.m_41619_())
			weapon.m_41720_().m_7579_(weapon, living, attacker);
		return hurt;
	}

	/** Swinging the arm: the item in that hand gets its onEntitySwing hook. */
	public static boolean swing(LivingEntity entity, InteractionHand hand) {
		ItemStack stack = entity.m_21120_(hand);
		return !stack.m_41619_() && stack.m_41720_().onEntitySwing(stack, entity);
	}

	/** Puts the stack in the first free slot of the curio slot type, if its curios:<slot> item tag holds it and the item agrees; false when it cannot. */
	public static boolean equipCurio(LivingEntity entity, String slot, ItemStack stack) {
		CuriosInventory inventory = CuriosInventory.of(entity);
		ICurioStacksHandler handler = inventory.getStacksHandler(slot).orElse(null);
		if (handler == null || !stack.m_204117_(ItemTags.create(new ResourceLocation("curios", slot))))
			return false;
		for (int i = 0; i < handler.getSlots(); i++) {
			if (!handler.getStacks().getStackInSlot(i).m_41619_())
				continue;
			if (stack.m_41720_() instanceof ICurioItem curio && !curio.canEquip(new SlotContext(slot, entity, i), stack))
				return false;
			inventory.setEquippedCurio(slot, i, stack);
			return true;
		}
		return false;
	}

	/** Takes the stack out of a curio slot unless its item refuses; returns what was taken (empty when nothing). */
	public static ItemStack unequipCurio(LivingEntity entity, String slot, int index) {
		CuriosInventory inventory = CuriosInventory.of(entity);
		ICurioStacksHandler handler = inventory.getStacksHandler(slot).orElse(null);
		if (handler == null || index >= handler.getSlots())
			return ItemStack.f_41583_;
		ItemStack stack = handler.getStacks().getStackInSlot(index);
		if (stack.m_41619_() || stack.m_41720_() instanceof ICurioItem curio && !curio.canUnequip(new SlotContext(slot, entity, index), stack))
			return ItemStack.f_41583_;
		inventory.setEquippedCurio(slot, index, ItemStack.f_41583_);
		return stack;
	}

	/** Opens a menu for the player as NetworkHooks.openScreen does; returns the server menu. */
	public static AbstractContainerMenu openMenu(ServerPlayer player, MenuProvider provider) {
		return NetworkHooks.open(player, provider, buf -> {
		});
	}
}
