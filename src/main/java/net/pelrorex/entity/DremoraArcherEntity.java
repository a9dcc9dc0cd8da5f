/*
 * Defines a hostile archer mob that starts with PelroRexModItems.DEADRIC_BOW in its main hand and
 * shoots DaedricArrowProjectile at its target. The inner BowAttackGoal closes in until the target
 * is within 15 and visible. It then cycles through a draw, a release once m_21252_ reaches
 * DRAW_TIME, and a cooldown counted in ticks. m_6504_ aims the projectile with the same formula as
 * BladeGhostEntity but with an exact 0.2 lift factor. DremoraArcherEntitySpawnProcedure and
 * DremoraEntityDiesProcedure run after the inherited spawn and death logic, and sounds come from
 * the Forge registry by id.
 */
package net.pelrorex.entity;

import com.pelrorex.entity.DaedricArrowProjectile;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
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
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.init.PelroRexModItems;
import net.pelrorex.procedures.DremoraArcherEntitySpawnProcedure;
import net.pelrorex.procedures.DremoraEntityDiesProcedure;

public class DremoraArcherEntity extends Monster implements RangedAttackMob {

	private Goal bowGoal;
	private MeleeAttackGoal meleeGoal;

	public DremoraArcherEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PelroRexModEntities.DREMORA_ARCHER.get(), world);
	}

	public DremoraArcherEntity(EntityType<DremoraArcherEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
		// BowAttackGoal only starts while the item from m_21205_ is a BowItem, so this stack is
		// what decides between the bow goal and the melee goal.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(PelroRexModItems.DEADRIC_BOW.get()));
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
		bowGoal = new BowAttackGoal(1.25, 20, 15f);
		// Uses the same ranking as BladeGhostEntity, with the bow at 1 ahead of melee at 2. Melee
		// here moves at 0.8 and strolling at 0.4.
		this.f_21345_.m_25352_(1, bowGoal);

		this.meleeGoal = new MeleeAttackGoal(this, 0.8D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		};
		this.f_21345_.m_25352_(2, meleeGoal);

		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.4));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));

		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	// Custom bow attack goal
	private class BowAttackGoal extends Goal {
		/**
		 * DRAW_TIME is also subtracted from attackInterval after each shot, so attackInterval
		 * roughly measures from the start of one draw to the start of the next.
		 */
		private static final int DRAW_TIME = 20; // ticks to hold draw (20 ticks matches draw speed of 1.0 draw progress)
		private final double speed;
		private final int attackInterval;
		private final float attackRadius;
		/**
		 * Counts the waiting ticks between a release and the next draw. m_8056_ sets it to 0, so
		 * the first draw begins on the first eligible tick.
		 */
		private int attackCooldown;

		private BowAttackGoal(double speed, int attackInterval, float attackRadius) {
			this.speed = speed;
			this.attackInterval = attackInterval;
			this.attackRadius = attackRadius;
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			LivingEntity target = m_5448_();
			return target != null && target.m_6084_() && DremoraArcherEntity.this.m_21205_().m_41720_() instanceof BowItem;
		}

		@Override
		public boolean m_8045_() {
			return m_8036_();
		}

		@Override
		public void m_8056_() {
			this.attackCooldown = 0;
			DremoraArcherEntity.this.m_5810_();
		}

		@Override
		public void m_8041_() {
			DremoraArcherEntity.this.m_5810_();
			DremoraArcherEntity.this.m_21573_().m_26573_();
		}

		@Override
		public void m_8037_() {
			LivingEntity target = m_5448_();
			if (target == null) {
				DremoraArcherEntity.this.m_5810_();
				return;
			}

			// Look at target
			DremoraArcherEntity.this.m_21563_().m_24960_(target, 30, 30);

			double distanceSq = DremoraArcherEntity.this.m_20280_(target);
			// The cast makes the product computed in double; radius 15 gives 225.
			double attackRadiusSq = (double) attackRadius * attackRadius;
			boolean canSee = DremoraArcherEntity.this.m_21574_().m_148306_(target);
			boolean inRange = distanceSq <= attackRadiusSq;

			// Drawing and firing need both sight and range. If either fails, the else branch calls
			// m_5810_ during a draw, so the next draw is checked against m_21252_ afresh.
			if (inRange && canSee) {
				// In range and can see target: stay put if needed.
				DremoraArcherEntity.this.m_21573_().m_26573_();

				if (DremoraArcherEntity.this.m_6117_()) {
					// Release once the bow is fully drawn
					int useTicks = DremoraArcherEntity.this.m_21252_();
					// Release happens on the first tick where m_21252_ is at least 20. That count
					// goes through BowItem.m_40661_ to get the power passed to m_6504_.
					if (useTicks >= DRAW_TIME) {
						float power = BowItem.m_40661_(useTicks);
						DremoraArcherEntity.this.m_5810_();
						DremoraArcherEntity.this.m_6504_(target, power);
						// With attackInterval 20 this is max(0, 0) = 0, so the next eligible tick
						// starts a new draw. With 30 it would wait 10 ticks first, and max stops
						// intervals below 20 from going negative.
						this.attackCooldown = Math.max(0, this.attackInterval - DRAW_TIME);
					}
				} else {
					// The cooldown only counts down while the target is in range, visible and no
					// draw is in progress, so time spent chasing does not shorten it.
					if (this.attackCooldown > 0) {
						this.attackCooldown--;
					} else {
						// Start drawing the bow
						DremoraArcherEntity.this.m_6672_(InteractionHand.MAIN_HAND);
					}
				}
			} else {
				// Runs whenever the target is out of range or out of sight, so a hidden target
				// within 15 is still approached at speed 1.25.
				DremoraArcherEntity.this.m_21573_().m_5624_(target, speed);
				if (DremoraArcherEntity.this.m_6117_()) {
					DremoraArcherEntity.this.m_5810_();
				}
			}
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7515_() {
		// All three sounds are fetched from the Forge registry by id on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("more_divines:dremoralivingsound"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("more_divines:dremorahurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("more_divines:dremoradeath"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after super.m_6667_ and receives the level and this entity's position.
		DremoraEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The spawn procedure runs after the inherited setup and does not change the returned
		// value.
		DremoraArcherEntitySpawnProcedure.execute(this);
		return retval;
	}

	// RangedAttackMob implementation
	@Override
	public void m_6504_(LivingEntity target, float pullProgress) {
		// Create and shoot a custom Daedric arrow
		DaedricArrowProjectile arrowentity = new DaedricArrowProjectile(this.m_9236_(), this);
		// Aims like BladeGhostEntity: the target's m_20186_ plus m_20192_, minus 1.1.
		double targetY = target.m_20186_() + target.m_20192_() - 1.1D;
		double deltaX = target.m_20185_() - this.m_20185_();
		double deltaZ = target.m_20189_() - this.m_20189_();
		// Offsets 6 and 8 give a horizontal distance of 10 and add 10 * 0.2 = 2.0 to the second
		// component; the arrow is shot with speed 1.6 and spread 12.
		double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		// The lift factor here is the double 0.2, so offsets 6 and 8 add exactly 2.0 rather than
		// BladeGhostEntity's float-widened value.
		arrowentity.m_6686_(deltaX, targetY - arrowentity.m_20186_() + horizontalDistance * 0.2, deltaZ, 1.6F, 12.0F);
		this.m_9236_().m_7967_(arrowentity);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// The values are 0.3, 20, 0, 3 and 16, in the order set.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
