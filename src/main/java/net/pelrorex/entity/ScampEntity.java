/*
 * Defines a hostile mob that attacks from range. On each ranged attack, m_6504_ builds a
 * ScampEntityProjectile, aims it at the target with a lift that grows with horizontal distance,
 * and hands it to the level. Movement and targeting goals are set in m_8099_, its ambient sound is
 * looked up by name in the Forge sound registry, and createAttributes sets lower values than the
 * melee mobs.
 */
package net.pelrorex.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrorex.init.PelroRexModEntities;

/**
 * Deadlands daedra that throws fire spells (ScampEntityProjectile) at its target.
 */
public class ScampEntity extends Monster implements RangedAttackMob {

	/**
	 * The spawn message is not read. The type comes from PelroRexModEntities.SCAMP, which must
	 * already be registered.
	 */
	public ScampEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(PelroRexModEntities.SCAMP.get(), world);
	}

	public ScampEntity(EntityType<ScampEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		// RangedAttackGoal gets a speed modifier of 1.25, an attack interval of 20 ticks and an
		// attack radius of 10, and it is what calls m_6504_.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public SoundEvent m_7515_() {
		// The sound is looked up again on every call by the id more_divines:scampambient.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("more_divines:scampambient"));
	}

	@Override
	public void m_6504_(LivingEntity target, float pullProgress) {
		ScampEntityProjectile spell = new ScampEntityProjectile(PelroRexModEntities.SCAMP_PROJECTILE.get(), this, this.m_9236_());
		double targetY = target.m_20186_() + target.m_20192_() - 1.1D;
		double deltaX = target.m_20185_() - this.m_20185_();
		double deltaZ = target.m_20189_() - this.m_20189_();
		double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		// The vertical component is measured from the spell's own m_20186_, not the mob's, so the
		// spell must already be built at its start position. 1.6F and 12.0F are passed through
		// unchanged.
		spell.m_6686_(deltaX, targetY - spell.m_20186_() + horizontalDistance * 0.2, deltaZ, 1.6F, 12.0F);
		// The spell is added to the level only after m_6686_ has aimed it.
		this.m_9236_().m_7967_(spell);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// The second value, 16, and the fourth, 3, are lower than the 20 and 4 used by both melee
		// mobs. The other three values match theirs.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 16);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
