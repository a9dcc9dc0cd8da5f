// Stand-in for Minecraft's LivingEntity: health, attributes, effects that tick and expire, equipment, item use, and hurt and death posting Forge's events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private ItemStack useItem = ItemStack.f_41583_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int ticksUsingItem;
	private int arrowCount;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	/** dead */
	protected boolean f_20890_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = m_21233_();
	}

	/** tick: LivingTickEvent (cancelable), the base tick with effects, item use, equipment changes, then the AI step. */
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (m_213877_())
			return;
		if (m_6117_()) {
			if (m_21120_(usedHand) != useItem)
				m_5810_();
			else
				ticksUsingItem++;
		}
		if (!level.m_5776_())
			for (EquipmentSlot slot : EquipmentSlot.values())
				equipmentChanged(slot, lastEquipment.getOrDefault(slot, ItemStack.f_41583_), m_6844_(slot));
		m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values()))
			if (!effect.m_19552_(this) && activeEffects.get(effect.m_19544_()) == effect)
				activeEffects.remove(effect.m_19544_());
	}

	/** aiStep */
	protected void m_8107_() {
	}

	// health and attributes

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public void setHealth(float value) {
		m_21153_(value);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	// damage

	/** hurt: LivingAttackEvent and LivingHurtEvent (both cancelable), armor and resistance, health loss, death at 0. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (level.m_5776_() || m_213877_() || health <= 0)
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		float damage = event.getAmount();
		double armor = m_21133_(Attributes.f_22284_);
		// Armor toughness plays no part here, unlike Minecraft's combat rules, whose divisor is 2
		// plus a quarter of the toughness rather than a fixed 2; absorption, shields and
		// protection enchantments are left out as well.
		damage *= 1 - Math.min(20, Math.max(armor / 5, armor - damage / 2)) / 25;
		MobEffectInstance resistance = activeEffects.get(MobEffects.f_19606_);
		if (resistance != null)
			damage = Math.max(0, damage * (25 - (resistance.m_19564_() + 1) * 5) / 25);
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		m_21153_(health - damage);
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	/** die: LivingDeathEvent (cancelable), then the entity is dead, a killing player's player_killed_entity criteria for its type are met and, unless a player, it leaves its level. */
	public void m_6667_(DamageSource source) {
		if (f_20890_ || m_213877_())
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		f_20890_ = true;
		if (source.m_7639_() instanceof ServerPlayer killer)
			killer.f_8924_.m_129889_().trigger(killer, "minecraft:player_killed_entity", conditions -> !conditions.has("entity")
					|| conditions.getAsJsonObject("entity").get("type").getAsString().equals(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(m_6095_()))));
		// Here the entity leaves at once, while Minecraft keeps a dead mob through its death
		// animation and removes it only after 20 ticks.
		if (!(this instanceof Player))
			m_142687_(RemovalReason.KILLED);
	}

	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(@Nullable LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	// effects

	/** addEffect: a new effect, or a stronger or longer one replacing the current; true when something changed. */
	public boolean m_7292_(MobEffectInstance effect) {
		// No Forge effect events are posted and nothing checks whether the entity can take the
		// effect, unlike Minecraft with Forge, which posts them and also applies the effect's
		// attribute changes.
		MobEffectInstance current = activeEffects.get(effect.m_19544_());
		if (current == null) {
			activeEffects.put(effect.m_19544_(), effect);
			return true;
		}
		return current.m_19558_(effect);
	}

	public boolean addEffect(MobEffectInstance effect) {
		return m_7292_(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		activeEffects.clear();
		return any;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return m_21220_();
	}

	// equipment

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** Plumbing: where a slot's stack is kept; players keep theirs in the inventory. */
	protected void storeItemBySlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/** setItemSlot: posts LivingEquipmentChangeEvent when the item changes. */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		ItemStack old = m_6844_(slot);
		storeItemBySlot(slot, stack);
		if (level != null && !level.m_5776_())
			equipmentChanged(slot, old, stack);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
	}

	private void equipmentChanged(EquipmentSlot slot, ItemStack from, ItemStack to) {
		if (from.m_41619_() && to.m_41619_() || from.m_41720_() == to.m_41720_() && from.m_41613_() == to.m_41613_())
			return;
		lastEquipment.put(slot, to.m_41777_());
		MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
	}

	private static EquipmentSlot handSlot(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(handSlot(hand));
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(handSlot(hand), stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	/** isHolding */
	public boolean m_21055_(Item item) {
		return m_21205_().m_150930_(item) || m_21206_().m_150930_(item);
	}

	// item use

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			useItem = stack;
			usedHand = hand;
			ticksUsingItem = 0;
		}
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	public int m_21252_() {
		return m_6117_() ? ticksUsingItem : 0;
	}

	public InteractionHand m_7655_() {
		return usedHand;
	}

	public InteractionHand getUsedItemHand() {
		return m_7655_();
	}

	/** stopUsingItem */
	public void m_5810_() {
		useItem = ItemStack.f_41583_;
		ticksUsingItem = 0;
	}

	// the rest the mod reads or overrides

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	public void m_21190_(InteractionHand hand) {
	}

	/** swing */
	public void m_6674_(InteractionHand hand) {
	}

	/**
	 * This is always the right arm in this stub; in Minecraft, mobs can be left-handed and players
	 * choose their main arm.
	 */
	public HumanoidArm m_5737_() {
		return HumanoidArm.RIGHT;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	protected void m_6138_() {
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	/**
	 * This gives null here, while Minecraft's living entities fall back on the generic hurt sound.
	 */
	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}
}
