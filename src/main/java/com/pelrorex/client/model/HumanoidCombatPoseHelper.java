/*
 * Sets a humanoid model's two arm poses from what a living entity holds. Both poses are reset to
 * EMPTY, then set to ITEM for each hand whose stack fails m_41619_, then the primary arm may be
 * overridden with a bow or crossbow pose. Later writes win, so this order of steps decides the
 * final pose.
 */
package com.pelrorex.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.HumanoidModel.ArmPose;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;

public class HumanoidCombatPoseHelper {

    public static <T extends LivingEntity> void apply(T entity, HumanoidModel<T> model) {
        ItemStack mainHand = entity.m_21205_();
        ItemStack offHand = entity.m_21206_();
        HumanoidArm primaryArm = entity.m_5737_();
        HumanoidArm secondaryArm = primaryArm == HumanoidArm.RIGHT ? HumanoidArm.LEFT : HumanoidArm.RIGHT;

        model.f_102816_ = ArmPose.EMPTY;
        model.f_102815_ = ArmPose.EMPTY;

        if (!mainHand.m_41619_()) {
            setArmPose(model, primaryArm, ArmPose.ITEM);
        }

        if (!offHand.m_41619_()) {
            setArmPose(model, secondaryArm, ArmPose.ITEM);
        }

        // A bow gets BOW_AND_ARROW only while m_6117_ holds, and a bow that is held but not in use
        // keeps ITEM; a crossbow that is neither in use nor passes m_40932_ also stays at ITEM.
        if (mainHand.m_41720_() instanceof BowItem && entity.m_6117_()) {
            setArmPose(model, primaryArm, ArmPose.BOW_AND_ARROW);
        } else if (mainHand.m_41720_() instanceof CrossbowItem) {
            if (entity.m_6117_()) {
                setArmPose(model, primaryArm, ArmPose.CROSSBOW_CHARGE);
            } else if (CrossbowItem.m_40932_(mainHand)) {
                setArmPose(model, primaryArm, ArmPose.CROSSBOW_HOLD);
            }
        }
    }

    private static <T extends LivingEntity> void setArmPose(HumanoidModel<T> model, HumanoidArm side, ArmPose pose) {
        if (side == HumanoidArm.RIGHT) {
            model.f_102816_ = pose;
        } else {
            model.f_102815_ = pose;
        }
    }
}
