// Stand-in for Minecraft's Mob: goals run by two goal selectors, a target, persistence, equipment drop chances and spawn finalizing.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	/** goalSelector */
	public final GoalSelector f_21345_ = new GoalSelector();
	/** targetSelector */
	public final GoalSelector f_21346_ = new GoalSelector();
	/** xpReward */
	protected int f_21364_;
	private final float[] dropChances = { 0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F };
	private final LookControl lookControl = new LookControl(this);
	private final PathNavigation navigation = new PathNavigation(this);
	private final Sensing sensing = new Sensing(this);
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	/** registerGoals */
	protected void m_8099_() {
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22268_(Attributes.f_22277_, 16);
	}

	/** aiStep: despawn by distance, then the goal selectors (all goals every other tick, the every-tick ones between). */
	@Override
	protected void m_8107_() {
		if (level.m_5776_() || noAi)
			return;
		m_6043_();
		if (m_213877_())
			return;
		boolean full = (f_19797_ + m_19879_()) % 2 == 0 || f_19797_ <= 1;
		f_21346_.m_25373_(full);
		f_21345_.m_25373_(full);
	}

	/** checkDespawn: a mob that may despawn leaves once the nearest player is over 128 blocks away. */
	public void m_6043_() {
		if (persistenceRequired)
			return;
		Player nearest = null;
		for (Player player : level.m_6907_())
			if (nearest == null || m_20280_(player) < m_20280_(nearest))
				nearest = player;
		// Only the far-away case exists here; Minecraft also sometimes removes a mob that has been
		// idle beyond 32 blocks, skips mobs that need custom persistence, and takes the distance
		// from the mob's category.
		if (nearest != null && m_20280_(nearest) > 128 * 128 && m_6785_(m_20280_(nearest)))
			m_146870_();
	}

	/** removeWhenFarAway */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public void setPersistenceRequired() {
		m_21530_();
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public Sensing m_21574_() {
		return sensing;
	}

	/** doHurtTarget: a mob attack with the attack damage attribute. */
	public boolean m_7327_(Entity target) {
		// Only the attack damage attribute counts here; Minecraft's attack also adds the held
		// item's enchantment bonus, knockback and fire aspect.
		DamageSource source = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.MOB_ATTACK), this);
		return target.m_6469_(source, (float) m_21133_(Attributes.f_22281_));
	}

	/** mobInteract */
	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	/** finalizeSpawn */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		// The spawn data is returned unchanged here; Minecraft's also adds a random follow-range
		// bonus and makes the mob left-handed with a small chance.
		return spawnData;
	}

	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		return m_6518_(level, difficulty, reason, spawnData, tag);
	}

	/** getEquipmentSlotForItem: armor goes to its slot, anything else to the main hand. */
	public static EquipmentSlot m_147233_(ItemStack stack) {
		return stack.m_41720_() instanceof ArmorItem armor ? armor.m_40402_() : EquipmentSlot.MAINHAND;
	}

	public static EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
		return m_147233_(stack);
	}

	public void m_21409_(EquipmentSlot slot, float chance) {
		dropChances[slot.ordinal()] = chance;
	}

	public void setDropChance(EquipmentSlot slot, float chance) {
		m_21409_(slot, chance);
	}

	/** die: a mob that died drops each equipped stack with its slot's drop chance. */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		if (!f_20890_ || !(level instanceof ServerLevel))
			return;
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = m_6844_(slot);
			if (!stack.m_41619_() && f_19796_.m_188501_() < dropChances[slot.ordinal()])
				level.m_7967_(new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack.m_41777_()));
		}
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}
}
