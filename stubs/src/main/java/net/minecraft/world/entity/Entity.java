// Stand-in for Minecraft's Entity: position, rotation, box, level, UUID, persistent data, removal, names, fire and capabilities, in memory.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static int nextId = 1;

	private final int id = nextId++;
	private final EntityType<?> type;
	protected Level level;
	private double x, y, z;
	protected double dx, dy, dz;
	private float yRot, xRot;
	/** tickCount */
	public int f_19797_;
	/** entityData */
	protected final SynchedEntityData f_19804_;
	/** random */
	protected final RandomSource f_19796_;
	private UUID uuid = UUID.randomUUID();
	private CompoundTag persistentData;
	private RemovalReason removalReason;
	private Component customName;
	private int remainingFireTicks;
	private float maxUpStep;
	private boolean shiftKeyDown;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		this.f_19796_ = RandomSource.m_216327_();
		this.f_19804_ = new SynchedEntityData(this);
		m_8097_();
		gatherCapabilities();
	}

	/** defineSynchedData */
	protected void m_8097_() {
	}

	/** tick */
	public void m_8119_() {
		// Here tick raises the count itself; in the game, the level's entity loop raises it before
		// calling tick.
		f_19797_++;
		m_6075_();
	}

	/** baseTick */
	public void m_6075_() {
		// Burning only counts down here; the game also deals fire damage every second to an entity
		// that is not fire immune.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		// entityInside only for a block without collision: the game's physics keep an entity out of solid blocks.
		BlockState inside = level.m_8055_(m_20183_());
		if (inside.m_60812_(level, m_20183_()).m_83281_())
			inside.m_60734_().m_7892_(inside, level, m_20183_(), this);
	}

	public int m_19879_() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** getY(scale): the height at that fraction of the box. */
	public double m_20227_(double scale) {
		return y + m_20206_() * scale;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** moveTo */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	/** getDirection: the horizontal direction faced (yaw 0 is south, 90 west). */
	public Direction m_6350_() {
		Direction[] byQuarter = { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST };
		return byQuarter[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public void m_20334_(double dx, double dy, double dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public void setDeltaMovement(double dx, double dy, double dz) {
		m_20334_(dx, dy, dz);
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	/** getEyeHeight */
	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	/** getLookAngle: the unit vector the rotations point along. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	/** getBoundingBox: the type's size standing at the position. */
	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	public double m_20275_(double x, double y, double z) {
		double ax = this.x - x, ay = this.y - y, az = this.z - z;
		return ax * ax + ay * ay + az * az;
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public UUID m_20148_() {
		return uuid;
	}

	public UUID getUUID() {
		return m_20148_();
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public RandomSource getRandom() {
		return m_217043_();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** remove */
	public void m_142687_(RemovalReason reason) {
		// Only the first reason is recorded here; nothing takes the entity out of its level or off
		// its passengers, as the game's removal does.
		if (removalReason == null)
			removalReason = reason;
	}

	/** discard */
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	public void setCustomName(@Nullable Component name) {
		m_6593_(name);
	}

	/**
	 * The flag is dropped here, whereas the game keeps it in synched data.
	 */
	public void m_20340_(boolean visible) {
	}

	public void setCustomNameVisible(boolean visible) {
		m_20340_(visible);
	}

	/** getName: the custom name, else the type's name. */
	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	/** setSecondsOnFire */
	public void m_20254_(int seconds) {
		// No fire protection shortens the time here, unlike the game for living entities.
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	public void m_274367_(float step) {
		this.maxUpStep = step;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean down) {
		this.shiftKeyDown = down;
	}

	/** isInWater: the stand-in's levels hold no fluids. */
	public boolean m_20069_() {
		return false;
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6094_() {
		return false;
	}

	/** doPush */
	protected void m_7324_(Entity other) {
	}

	public double m_6049_() {
		return 0;
	}

	/** makeStuckInBlock */
	public void m_7601_(BlockState state, Vec3 motionMultiplier) {
		// Here all movement is zeroed and the multiplier is ignored; the game instead resets fall
		// distance and keeps the multiplier to slow later moves.
		m_20334_(0, 0, 0);
	}

	/** hurt: plain entities take no damage. */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_7307_(Entity other) {
		return false;
	}

	/** interact */
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * No sound is played here; the game plays it at the entity unless the entity is silent.
	 */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}
}
