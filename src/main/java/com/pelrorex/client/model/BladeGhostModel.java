/*
 * Poses BladeGhostEntity on a HumanoidModel. The parent pose is applied first. If the entity
 * passes m_6117_ and its m_21205_ stack matches Items.f_42411_, both arm parts are set from the
 * f_102808_ part's values plus fixed offsets, on the sides picked by m_5737_. In any other state
 * both ArmPose fields are set to ArmPose.EMPTY.
 */
package com.pelrorex.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.Items;
import net.pelrorex.entity.BladeGhostEntity;

public class BladeGhostModel extends HumanoidModel<BladeGhostEntity> {

    public BladeGhostModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(BladeGhostEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The parent runs first, so the arm values written below replace its values and are not
        // overwritten by them.
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // While the ghost draws its bow both arms aim along the head, as in DremoraArcherModel.
        if (entity.m_6117_() && entity.m_21205_().m_150930_(Items.f_42411_)) {
            // The two ternaries pick opposite parts, so primaryArm and secondaryArm never name the
            // same part: RIGHT gives f_102811_ and f_102812_, and any other side gives the
            // reverse.
            ModelPart primaryArm = entity.m_5737_() == HumanoidArm.RIGHT ? f_102811_ : f_102812_;
            ModelPart secondaryArm = entity.m_5737_() == HumanoidArm.RIGHT ? f_102812_ : f_102811_;

            primaryArm.f_104204_ = (entity.m_5737_() == HumanoidArm.RIGHT ? -0.1F : 0.1F) + f_102808_.f_104204_;
            // -PI/2 is about -1.5708, so the primary arm ends up about 0.07 further than the
            // secondary arm's -1.5 from the same head value.
            primaryArm.f_104203_ = (-(float) Math.PI / 2F) + f_102808_.f_104203_;

            secondaryArm.f_104204_ = (entity.m_5737_() == HumanoidArm.RIGHT ? 0.4F : -0.4F) + f_102808_.f_104204_;
            secondaryArm.f_104203_ = -1.5F + f_102808_.f_104203_;
        } else {
            f_102816_ = ArmPose.EMPTY;
            f_102815_ = ArmPose.EMPTY;
        }
    }
}
