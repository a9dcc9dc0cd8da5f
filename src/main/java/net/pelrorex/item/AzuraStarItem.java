/*
 * Item that shares AzuraStarRightclickedProcedure with the black star but scales its integer
 * "SoulCharge" tag against a lower MAX_SOUL_CHARGE of 800. The procedure runs only when
 * world.m_5776_() is false, and the other overrides only read the charge.
 */
package net.pelrorex.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.pelrorex.procedures.AzuraStarRightclickedProcedure;

public class AzuraStarItem extends Item {
    /**
     * One limit drives clamping, the 0..13 scale and the maximum shown in the tooltip.
     */
    private static final int MAX_SOUL_CHARGE = 800;

    public AzuraStarItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        // On the m_5776_() true side nothing runs; the held stack is still returned.
        if (!world.m_5776_()) {
            AzuraStarRightclickedProcedure.execute(world, entity, itemstack);
        }
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack itemStack) {
        int soulCharge = itemStack.m_41784_().m_128451_("SoulCharge");
        // Values outside 0..800 are pulled to the nearest bound before scaling.
        soulCharge = Math.max(0, Math.min(MAX_SOUL_CHARGE, soulCharge));
        // Float math then Math.round: 400 gives 6.5, rounded up to 7, and 800 gives exactly 13.
        return Math.round(13.0F * soulCharge / MAX_SOUL_CHARGE);
    }

    @Override
    public int m_142159_(ItemStack itemstack) {
        // Same constant for every stack.
        return 0xAA55FF;
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
        int soulCharge = stack.m_41784_().m_128451_("SoulCharge");
        // The raw tag value is shown beside 800; super is not called, so this method adds only
        // this line.
        list.add(Component.m_237110_("tooltip.more_divines.soul_charge", soulCharge, MAX_SOUL_CHARGE));
    }

    /**
     * Client-distribution-only override that returns true for every stack.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }
}
