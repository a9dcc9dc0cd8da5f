/*
 * Builds the geometry of a nine-part armor model for an entity and draws it without animation.
 * createBodyLayer assembles a tree of named parts, each with boxes, an offset and rotations, into
 * a LayerDefinition on a 64 by 64 texture. The constructor takes a root part and binds its nine
 * top-level children to fields, using the same strings. m_7695_ hands the caller's pose stack,
 * vertex consumer, light, overlay and colour to each of those nine parts in turn. m_6973_ has an
 * empty body, so only the poses set in createBodyLayer are drawn.
 */
package net.pelrorex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The type parameter T appears only in m_6973_, which ignores its entity argument, so the model
 * draws the same shape for any Entity subtype.
 */
public class Modeldaedricarmor<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the "more_divines" namespace with the path "modeldaedricarmor" and the layer name
	 * "main". This key identifies the layer that createBodyLayer describes.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_divines", "modeldaedricarmor"), "main");
	/**
	 * Each of these fields holds one top-level part. Nested parts such as the helmet bones or
	 * Bodyant1 have no field and are reached only through their parent.
	 */
	public final ModelPart Helmet;
	public final ModelPart Chestplate;
	public final ModelPart LeftArm;
	public final ModelPart RightArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart RightBoot;
	public final ModelPart LeftBoot;
	/**
	 * bb_main is created with an empty cube list, so it holds no geometry of its own.
	 */
	public final ModelPart bb_main;
	/**
	 * Each lookup string must match, character for character, the name that createBodyLayer gives
	 * the top-level part. Renaming a part on only one side breaks the binding.
	 */
	public Modeldaedricarmor(ModelPart root) {
		this.Helmet = root.m_171324_("Helmet");
		this.Chestplate = root.m_171324_("Chestplate");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightArm = root.m_171324_("RightArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.RightBoot = root.m_171324_("RightBoot");
		this.LeftBoot = root.m_171324_("LeftBoot");
		this.bb_main = root.m_171324_("bb_main");
	}

	/**
	 * The six-number PartPose calls carry three rotation values after the offset. Values such as
	 * 3.1416 and -0.3927 are consistent with radians (about pi and -pi/8).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The helmet box's CubeDeformation of 0.3 grows it slightly. Its pose offset of -0.1 on x
		// matches the -4.4 box start, so a 9-wide box spans -4.5 to 4.5 in Helmet's parent space.
		PartDefinition Helmet = partdefinition.m_171599_("Helmet", CubeListBuilder.m_171558_().m_171514_(28, 11).m_171488_(-4.4F, -9.0F, -4.5F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.3F)),
		PartPose.m_171419_(-0.1F, -1.0F, 0.0F));

		// The four bones form a nested chain under Helmet: bone holds bone4, and bone2 holds
		// bone3. Each piece inherits every pose above it, so changing a bone's pose moves all the
		// pieces below it.
		PartDefinition bone = Helmet.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171423_(-6.4F, -10.75F, 0.5F, 0.0F, 0.0F, -0.3927F));

		bone.m_171599_("helmet3_r1", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(0.29F, -0.7528F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(1.43F, -2.1472F, 0.0F, 0.0F, 0.0F, 1.0908F));

		bone.m_171599_("helmet2_r1", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-0.1785F, 0.0072F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-0.3215F, -0.7572F, 0.0F, 0.0F, 0.0F, 0.6981F));

		bone.m_171599_("helmet1_r1", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-1.7313F, -1.3119F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-0.2687F, 2.0619F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// bone4's rotation is applied on top of bone's -0.3927 z rotation, because bone4 is a
		// child of bone.
		PartDefinition bone4 = bone.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-4.0F, 6.75F, 1.0F, -0.3792F, 0.0441F, -2.5689F));

		bone4.m_171599_("helmet2_r2", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-0.6892F, -2.8713F, 0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-0.0608F, 0.1213F, -1.0F, -1.2507F, -0.212F, 1.4585F));

		bone4.m_171599_("helmet1_r2", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-0.6892F, 0.3787F, 0.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-0.0608F, 0.1213F, -1.0F, -0.7271F, -0.212F, 1.4585F));

		// bone2 sits at +6.6 on x, against bone's -6.4, which places the two horn groups on
		// opposite sides of the helmet.
		PartDefinition bone2 = Helmet.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(6.6F, -7.5F, 0.5F, -3.1416F, 0.0F, -2.8362F));

		bone2.m_171599_("helmet2_r3", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-2.5425F, -4.6182F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(0.7925F, 1.1182F, 0.0F, 0.0F, 0.0F, 0.6109F));

		bone2.m_171599_("helmet1_r3", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-1.7313F, -0.3119F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(0.7313F, -1.1881F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// bone3 is nested inside bone2, so its own -3.1416 x rotation and -2.8362 z rotation are
		// added to bone2's identical values.
		PartDefinition bone3 = bone2.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 1.0F, -3.1416F, -0.2182F, -2.8362F));

		bone3.m_171599_("helmet2_r4", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-0.9392F, -3.1213F, 0.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-0.0608F, 4.6213F, 0.0F, -1.2507F, -0.212F, 1.4585F));

		bone3.m_171599_("helmet1_r4", CubeListBuilder.m_171558_().m_171514_(28, 33).m_171488_(-0.9392F, -0.1213F, 0.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-0.0608F, 4.6213F, 0.0F, -0.7271F, -0.212F, 1.4585F));

		// The Chestplate box is 8 by 12 by 4 with a deformation of 0.75. Its zero offset puts it
		// at its parent's origin.
		PartDefinition Chestplate = partdefinition.m_171599_("Chestplate", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.75F)),
		PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Bodyant2 gets an empty cube list and only a pose, so it adds no geometry.
		Chestplate.m_171599_("Bodyant2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 16.625F, 2.5F));

		// Bodyant1 holds four flat pieces, each with one dimension set to 0.0. The pose y of
		// 16.625 plus the box y of -15.625 gives 1.0, and -17.625 gives -1.0, so the pieces sit
		// near the top of the chestplate.
		Chestplate.m_171599_("Bodyant1", CubeListBuilder.m_171558_().m_171514_(50, 42).m_171480_().m_171488_(-3.0F, -15.625F, 0.8F, 6.0F, 2.0F, 0.0F, new CubeDeformation(0.7F))
		.m_171555_(false).m_171514_(50, 42).m_171480_().m_171488_(-3.0F, -15.625F, 4.4F, 6.0F, 2.0F, 0.0F, new CubeDeformation(0.7F)).m_171555_(false)
		.m_171514_(50, 41).m_171480_().m_171488_(3.3F, -17.625F, 1.1F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.7F)).m_171555_(false)
		.m_171514_(50, 41).m_171480_().m_171488_(-3.3F, -17.625F, 1.1F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.7F)).m_171555_(false), PartPose.m_171419_(0.0F, 16.625F, -2.5F));

		// LeftArm sits at x +6.5 and RightArm at -6.5, mirroring each other about the body's
		// centre. The second box (5 by 4 by 5, deformation 0.65) overlaps the top of the 4 by 12
		// by 4 sleeve.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(40, 48).m_171480_().m_171488_(-1.5F, -1.75F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.85F))
		.m_171555_(false).m_171514_(0, 37).m_171488_(-2.0F, -2.75F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.65F)), PartPose.m_171419_(6.5F, 1.75F, 0.0F));

		// The six pieces named RightArm_r7 to RightArm_r12 are children of LeftArm despite their
		// names, so they move with LeftArm's pose.
		LeftArm.m_171599_("RightArm_r7", CubeListBuilder.m_171558_().m_171514_(4, 39).m_171480_().m_171488_(-2.5F, -0.75F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(2.2F, -3.3F, 0.0F, 3.1416F, 0.0F, 2.4958F));

		LeftArm.m_171599_("RightArm_r8", CubeListBuilder.m_171558_().m_171514_(4, 41).m_171480_().m_171488_(-0.65F, 0.55F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(8.9F, -2.6F, 0.0F, 3.1348F, 0.0177F, -1.7896F));

		LeftArm.m_171599_("RightArm_r9", CubeListBuilder.m_171558_().m_171514_(4, 41).m_171480_().m_171488_(0.7F, -2.5F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(2.2F, -3.3F, 0.0F, 3.1416F, 0.0F, -2.2602F));

		LeftArm.m_171599_("RightArm_r10", CubeListBuilder.m_171558_().m_171514_(4, 39).m_171480_().m_171488_(-1.25F, -0.75F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(5.6F, -3.3F, 0.0F, -3.1416F, 0.0F, 2.5482F));

		LeftArm.m_171599_("RightArm_r11", CubeListBuilder.m_171558_().m_171514_(6, 40).m_171480_().m_171488_(1.5F, -0.35F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(8.9F, -2.6F, 0.0F, 3.1239F, -0.0068F, 2.9229F));

		LeftArm.m_171599_("RightArm_r12", CubeListBuilder.m_171558_().m_171514_(4, 41).m_171480_().m_171488_(0.8F, -1.35F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171555_(false), PartPose.m_171423_(5.6F, -3.3F, 0.0F, 3.1416F, 0.0F, -2.2078F));

		// RightArm repeats LeftArm's two boxes with x starts shifted by one (-2.5 and -3.0 against
		// -1.5 and -2.0). Its shoulder box uses a deformation of 0.75 rather than 0.65.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(40, 48).m_171488_(-2.5F, -1.75F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.85F))
		.m_171514_(0, 37).m_171480_().m_171488_(-3.0F, -2.75F, -2.5F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.75F)).m_171555_(false), PartPose.m_171419_(-6.5F, 1.75F, 0.0F));

		// RightArm_r1 to RightArm_r6 carry a deformation of 0.1 and rotate only about z, unlike
		// LeftArm's pieces, which have none.
		RightArm.m_171599_("RightArm_r1", CubeListBuilder.m_171558_().m_171514_(4, 41).m_171480_().m_171488_(0.45F, -2.0F, -2.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171555_(false), PartPose.m_171423_(-2.4F, -3.7F, 0.0F, 0.0F, 0.0F, -0.9599F));

		RightArm.m_171599_("RightArm_r2", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_().m_171488_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171555_(false), PartPose.m_171423_(-2.4F, -3.7F, 0.0F, 0.0F, 0.0F, 0.5672F));

		RightArm.m_171599_("RightArm_r3", CubeListBuilder.m_171558_().m_171514_(4, 41).m_171480_().m_171488_(0.45F, -2.0F, -2.5F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171555_(false), PartPose.m_171423_(-4.6F, -3.0F, 0.5F, 0.0F, 0.0F, -1.021F));

		RightArm.m_171599_("RightArm_r4", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171480_().m_171488_(2.1F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171555_(false), PartPose.m_171423_(-9.4F, -2.8F, 0.0F, 0.0F, 0.0F, 0.288F));

		RightArm.m_171599_("RightArm_r5", CubeListBuilder.m_171558_().m_171514_(4, 41).m_171480_().m_171488_(-0.5F, 1.15F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171555_(false), PartPose.m_171423_(-9.4F, -2.8F, 0.0F, 0.0F, 0.0F, -1.2828F));

		RightArm.m_171599_("RightArm_r6", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171480_().m_171488_(-2.0F, -0.5F, -2.6F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.1F))
		.m_171555_(false), PartPose.m_171423_(-4.6F, -3.0F, 0.5F, 0.0F, 0.0F, 0.5061F));

		// The legs are declared without keeping the returned definitions, because none of them
		// gets nested children.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-1.8F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.8F)),
		PartPose.m_171419_(-3.0F, 13.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171480_().m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.8F))
		.m_171555_(false), PartPose.m_171419_(2.0F, 13.0F, 0.0F));

		// Each boot shares its leg's offset, (-3, 13, 0) or (2, 13, 0). The leg box runs from y 0
		// to 8 and the boot box starts at y 8, so the 3-high boot continues below it. Its
		// deformation of 1.0, larger than the leg's 0.8, makes it slightly wider.
		partdefinition.m_171599_("RightBoot", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-1.8F, 8.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(1.0F)),
		PartPose.m_171419_(-3.0F, 13.0F, 0.0F));

		partdefinition.m_171599_("LeftBoot", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171480_().m_171488_(-2.0F, 8.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(1.0F))
		.m_171555_(false), PartPose.m_171419_(2.0F, 13.0F, 0.0F));

		// bb_main only sets an offset of 24 on y and has no cubes.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The cube texture corners chosen above, up to (50, 42) and (0, 57), are laid out against
		// the 64 by 64 texture size given here.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
	/**
	 * The entity, limb swing, age, head yaw and pitch are all ignored, so the armor does not
	 * follow the wearer's motion through this model.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// no animation; parts keep their static poses
	}

	/**
	 * Draws the top-level parts in a fixed order, all with the same light, overlay and colour
	 * arguments. A new top-level part needs a field, a constructor lookup and a call here before
	 * it appears.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Nested helmet pieces are not called separately; they are reached only through Helmet.
		Helmet.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Chestplate.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftBoot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
