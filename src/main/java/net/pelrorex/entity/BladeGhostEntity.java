/*
 * Defines a hostile mob that shoots arrows at its target and falls back to a melee goal, with
 * wandering and looking-around goals ranked below both. m_8099_ builds the goal lists. The inner
 * BowAttackGoal drives the shooting cycle from a tick counter and calls m_6504_, which spawns an
 * Arrow aimed with a lift that grows with horizontal distance. The bow goal only starts while
 * m_21055_ accepts Items.f_42411_. m_6518_ runs BladeGhostOnInitialEntitySpawnProcedure after the
 * inherited spawn setup, and createAttributes supplies the base attribute values.
 */
package net.pelrorex.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.procedures.BladeGhostOnInitialEntitySpawnProcedure;

public class BladeGhostEntity extends Monster implements RangedAttackMob {

	private Goal bowGoal;
	private MeleeAttackGoal meleeGoal;

	/**
	 * The packet's contents are not read; the type always comes from
	 * PelroRexModEntities.BLADE_GHOST.
	 */
	public BladeGhostEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the type constructor, so both construction paths go through the same setup.
		this(PelroRexModEntities.BLADE_GHOST.get(), world);
	}

	public BladeGhostEntity(EntityType<BladeGhostEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		// f_21364_ is 7 here, against 0 in BosmerEntity and DremoraArcherEntity.
		f_21364_ = 7;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public HumanoidArm m_5737_() {
		return HumanoidArm.RIGHT;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// The bow goal is ranked 1, ahead of the melee goal at 2. It declares the MOVE and LOOK
		// flags, so in Minecraft's goal selector melee only gets control while the bow goal is not
		// running, for example when its held-item check fails.
		bowGoal = new BowAttackGoal(1.25, 20, 15f);
		this.f_21345_.m_25352_(1, bowGoal);

		this.meleeGoal = new MeleeAttackGoal(this, 1.2D, false) {
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_ value and adds the target's: with 0.6 for both, 0.36
				// + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		};
		this.f_21345_.m_25352_(2, meleeGoal);

		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

		// Retaliation is ranked 1, so it is chosen before seeking the nearest Player at 2.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));

		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	// Custom bow attack goal
	private class BowAttackGoal extends Goal {
		/**
		 * These fields hold the values passed in m_8099_ (1.25, 20 and 15f). attackTime is the
		 * only state that changes: it counts down between shots and is reset by m_8056_ and after
		 * each shot.
		 */
		private final double speed;
		private final int attackInterval;
		private final float attackRadius;
		private int attackTime = 0;

		private BowAttackGoal(double speed, int attackInterval, float attackRadius) {
			this.speed = speed;
			this.attackInterval = attackInterval;
			this.attackRadius = attackRadius;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = m_5448_();
			// All three conditions are rechecked each time. m_8045_ reuses this test, so the goal
			// ends as soon as the target is null, m_6084_ turns false or m_21055_ rejects
			// Items.f_42411_.
			return target != null && target.m_6084_() && BladeGhostEntity.this.m_21055_(Items.f_42411_);
		}

		@Override
		public boolean m_8045_() {
			return m_8036_();
		}

		@Override
		public void m_8056_() {
			// Starting at the full interval means the first shot waits for the whole countdown
			// instead of firing on the first tick.
			this.attackTime = this.attackInterval;
		}

		@Override
		public void m_8041_() {
			BladeGhostEntity.this.m_5810_(); // stop using item
		}

		@Override
		public void m_8037_() {
			LivingEntity target = m_5448_();
			// With no target this tick there is no looking, moving or counting, and attackTime
			// keeps its value.
			if (target == null)
				return;

			// Look at target
			BladeGhostEntity.this.m_21563_().m_24960_(target, 30, 30);

			double distanceSq = BladeGhostEntity.this.m_20280_(target);
			// Distances are compared as squares, so no square root is needed. Radius 15 gives 225:
			// a target at distance 16 (256) gets m_5624_, while one at 14 (196) gets m_26573_.
			// Chasing and firing share this one radius.
			double attackRadiusSq = attackRadius * attackRadius;

			// Navigate closer if too far
			if (distanceSq > attackRadiusSq) {
				BladeGhostEntity.this.m_21573_().m_5624_(target, speed);
			} else {
				BladeGhostEntity.this.m_21573_().m_26573_();
			}

			// With attackInterval 20 the counter reaches 10 on tick 10 and 0 on tick 20. From tick
			// 10 on, m_6672_ is called every tick, and the fire check first runs on tick 21. A
			// full cycle is therefore 21 ticks while the target stays visible and in range.
			if (this.attackTime > 0) {
				this.attackTime--;
				// Draw the bow during the last ticks before firing
				if (this.attackTime <= 10) {
					BladeGhostEntity.this.m_6672_(InteractionHand.MAIN_HAND);
				} else {
					// Not in the draw window yet
					BladeGhostEntity.this.m_5810_();
				}
			} else {
				// Fire if can see target and in range
				if (BladeGhostEntity.this.m_21574_().m_148306_(target) && distanceSq <= attackRadiusSq) {
					// The counter stays at 0 while the target is hidden or out of range, so this
					// check is retried every tick and fires on the first tick where both
					// conditions hold. The 1.0f passed here does not affect the shot built in
					// m_6504_.
					BladeGhostEntity.this.m_6504_(target, 1.0f);
					// The counter is reset only after a shot, which restarts the 20-tick
					// countdown.
					this.attackTime = this.attackInterval;
					BladeGhostEntity.this.m_5810_(); // stop using item
				} else {
					// Otherwise, stop using item
					BladeGhostEntity.this.m_5810_();
				}
			}
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_11915_;
	}

	@Override
	public SoundEvent m_5592_() {
		return SoundEvents.f_11910_;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Either tag makes the hit ignored outright: returning false skips super.m_6469_, so none
		// of the inherited handling runs for it.
		if (damagesource.m_269533_(DamageTypeTags.f_268549_))
			return false;
		if (damagesource.m_269533_(DamageTypeTags.f_268581_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super runs first, so the procedure sees an entity whose inherited spawn setup is done.
		// Its return value is passed back unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BladeGhostOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	// RangedAttackMob implementation
	@Override
	public void m_6504_(LivingEntity target, float pullProgress) {
		// Create and shoot an arrow
		Arrow arrowentity = new Arrow(this.m_9236_(), this);
		// The aim height is the target's m_20186_ plus m_20192_, lowered by 1.1.
		double targetY = target.m_20186_() + target.m_20192_() - 1.1D;
		double deltaX = target.m_20185_() - this.m_20185_();
		double deltaZ = target.m_20189_() - this.m_20189_();
		// horizontalDistance * 0.2 raises the second component. For example, offsets 6 and 8 give
		// a horizontal distance of 10 and add 2.0.
		double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		// 0.2F is a float widened to double, so the lift is slightly above 0.2 per unit of
		// horizontal distance. The shot uses 1.6 and 12.0 as its last two arguments.
		arrowentity.m_6686_(deltaX, targetY - arrowentity.m_20186_() + horizontalDistance * 0.2F, deltaZ, 1.6F, 12.0F);
		// The arrow is added to the level the shooter is in, via m_9236_.
		this.m_9236_().m_7967_(arrowentity);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, whereas BosmerEntity returns false only when its
		// procedure says so.
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * This empty body replaces the inherited m_7324_ behaviour with nothing. m_6138_ below does
	 * the same.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides five attributes. This class sets 5 for f_22281_,
		// where the other two entities here set 3.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
