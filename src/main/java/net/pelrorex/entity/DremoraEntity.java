/*
 * Defines a hostile player-hunting mob that can be bound to a summoning player.
 * configureSanguineSummon writes two persistent tags, and the target setter then refuses the
 * player whose m_20149_() matches the stored one. After the base spawn setup, a spawn procedure
 * runs with the level, position and entity. Its sounds come from the mod's own namespace rather
 * than the vanilla generic ones, and its death procedure gets only the level and position.
 */
package net.pelrorex.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrorex.init.PelroRexModEntities;
import net.pelrorex.procedures.DremoraEntityDiesProcedure;
import net.pelrorex.procedures.DremoraOnInitialEntitySpawnProcedure;

public class DremoraEntity extends Monster {

	public DremoraEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The client rebuilds the entity from the packet returned by m_5654_, with the DREMORA
		// type taken from the registry.
		this(PelroRexModEntities.DREMORA.get(), world);
	}

	public DremoraEntity(EntityType<DremoraEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 0;
		m_21557_(false);
	}

	/**
	 * Marks this dremora as summoned by the Sanguine Rose; must run before finalizeSpawn, whose
	 * procedure then keeps it from turning into an archer. It never targets its summoner.
	 */
	public void configureSanguineSummon(Player summoner) {
		// Both tags go into persistent data, so they are saved with the entity and survive a
		// reload.
		this.getPersistentData().m_128379_("SanguineSummon", true);
		// The summoner is stored as the string from m_20149_(), and m_6710_ compares against that
		// same string later.
		this.getPersistentData().m_128359_("SanguineSummoner", summoner.m_20149_());
	}

	@Override
	public void m_6710_(@Nullable LivingEntity target) {
		// A null target always passes through, which is how a target is cleared. A target whose
		// m_20149_() equals the stored summoner string is dropped silently and the current target
		// stays. Every other entity is handed to super as usual.
		if (target == null || !target.m_20149_().equals(this.getPersistentData().m_128461_("SanguineSummoner")))
			super.m_6710_(target);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// The stroll speed is 0.8 here, where the humanoids use 1.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// The player goal ranks below HurtByTargetGoal, but m_6710_ still filters whatever either
		// goal picks.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7515_() {
		// These names carry an explicit namespace, so the sounds are looked up among the mod's own
		// sounds, not the vanilla ones.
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
		// Unlike the humanoids, the death procedure here does not receive the damage source.
		DremoraEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The spawn procedure runs after super, which means any summon tags set earlier are
		// already in persistent data by the time it checks.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure receives the accessor passed in rather than this entity's own level.
		DremoraOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		// f_22281_ is 4 here, one above the humanoid value of 3.
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
