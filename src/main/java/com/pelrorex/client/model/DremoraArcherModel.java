/*
 * Poses the Dremora archer's humanoid model after the inherited setup runs: when the archer
 * reports m_6117_ while holding a bow in the main hand, both arms are rotated to aim along with
 * f_102808_, and otherwise both arm poses are reset to EMPTY.
 */
package com.pelrorex.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.BowItem;
import net.pelrorex.entity.DremoraArcherEntity;

public class DremoraArcherModel extends HumanoidModel<DremoraArcherEntity> {

    public DremoraArcherModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(DremoraArcherEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        if (entity.m_6117_() && entity.m_21205_().m_41720_() instanceof BowItem) {
            ModelPart primaryArm = entity.m_5737_() == HumanoidArm.RIGHT ? f_102811_ : f_102812_;
            ModelPart secondaryArm = entity.m_5737_() == HumanoidArm.RIGHT ? f_102812_ : f_102811_;

            primaryArm.f_104204_ = (entity.m_5737_() == HumanoidArm.RIGHT ? -0.1F : 0.1F) + f_102808_.f_104204_;
            // -π/2 is about -1.571, a little past the secondary arm's -1.5, so the two arms end up
            // at nearly the same raised angle.
            primaryArm.f_104203_ = (-(float) Math.PI / 2F) + f_102808_.f_104203_;

            // The secondary arm's sideways offset of 0.4 is four times the primary's, and it flips
            // sign with the side so the pose mirrors.
            secondaryArm.f_104204_ = (entity.m_5737_() == HumanoidArm.RIGHT ? 0.4F : -0.4F) + f_102808_.f_104204_;
            secondaryArm.f_104203_ = -1.5F + f_102808_.f_104203_;
        } else {
            f_102816_ = ArmPose.EMPTY;
            f_102815_ = ArmPose.EMPTY;
        }
    }
}
