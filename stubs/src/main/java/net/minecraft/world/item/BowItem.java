// Stand-in for Minecraft's BowItem: drawn while used; on release shoots an arrow from the player's ammunition.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BowItem extends Item {
	private static final int FULL_DRAW_TICKS = 20;

	public BowItem(Item.Properties properties) {
		super(properties);
	}

	/** getPowerForTime: 0 to 1, rising faster at first, full after 20 ticks of drawing. */
	public static float m_40661_(int drawTicks) {
		float t = drawTicks / (float) FULL_DRAW_TICKS;
		return Math.min(1.0f, (t * t + t * 2.0f) / 3.0f);
	}

	/** The first arrow in the player's inventory, or empty. */
	private static ItemStack findAmmo(Player player) {
		// Scans slots in index order; Minecraft checks the held items first.
		Inventory inventory = player.m_150109_();
		for (int i = 0; i < inventory.m_6643_(); i++)
			if (inventory.m_8020_(i).m_41720_() instanceof ArrowItem)
				return inventory.m_8020_(i);
		return ItemStack.f_41583_;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack bow = player.m_21120_(hand);
		if (!player.m_7500_() && findAmmo(player).m_41619_())
			return InteractionResultHolder.m_19100_(bow);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(bow);
	}

	@Override
	public void m_5551_(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player))
			return;
		ItemStack ammo = findAmmo(player);
		boolean creative = player.m_7500_();
		if (ammo.m_41619_() && !creative)
			return;
		if (ammo.m_41619_())
			ammo = new ItemStack(Items.f_42412_);
		float power = m_40661_(m_8105_(bow) - timeLeft);
		if (power < 0.1f || level.m_5776_())
			return;
		ArrowItem arrowItem = ammo.m_41720_() instanceof ArrowItem a ? a : (ArrowItem) Items.f_42412_;
		AbstractArrow arrow = arrowItem.m_6394_(level, ammo, player);
		Vec3 look = player.m_20154_();
		// Minecraft also applies Power, Punch, Flame and Infinity here and plays a shot sound;
		// this stub does neither.
		arrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 3.0f, 1.0f);
		arrow.m_36762_(power == 1.0f);
		level.m_7967_(arrow);
		bow.m_41622_(1, player, p -> {
		});
		if (!creative)
			ammo.m_41774_(1);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}
}
