// Stand-in for Minecraft's ServerLevel: a server-side level with scheduled and random block ticks, saved data and structure templates.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
	/** Chance per tick that a randomly ticking block gets a random tick (3 picks per 16x16x16 section). */
	private static final double RANDOM_TICK_CHANCE = 3.0 / 4096;
	private static final double VILLAGE_RADIUS = 32;
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	/** Plumbing: every structure template placed in this level, as "id@x,y,z". */
	public final List<String> placedTemplates = new ArrayList<>();
	/** Plumbing: the world seed features read. */
	public long seed;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public long m_7328_() {
		return seed;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public StructureTemplateManager m_215082_() {
		return structureManager;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance(m_46791_(), m_46468_(), 0L, 0.5f);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p && !e.m_213877_())
				players.add(p);
		return players;
	}

	/** addNewPlayer: the player joins like any entity. */
	public void m_8834_(ServerPlayer player) {
		m_7967_(player);
	}

	public Entity m_8791_(UUID id) {
		for (Entity e : entities)
			if (e.m_20148_().equals(id) && !e.m_213877_())
				return e;
		return null;
	}

	/** isVillage: villagers stand for a village's meeting points, so a position near one is in a village. */
	public boolean m_8802_(BlockPos pos) {
		for (Entity e : entities)
			if (e instanceof Villager && !e.m_213877_()) {
				double dx = e.m_20185_() - pos.m_123341_(), dy = e.m_20186_() - pos.m_123342_(), dz = e.m_20189_() - pos.m_123343_();
				if (dx * dx + dy * dy + dz * dz <= VILLAGE_RADIUS * VILLAGE_RADIUS)
					return true;
			}
		return false;
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) {
		return count;
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
	}

	/** Runs the scheduled ticks that are due, in the order they were scheduled, then random ticks. */
	@Override
	protected void tickBlocks() {
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick t = it.next();
			if (t.dueTime <= gameTime) {
				due.add(t);
				it.remove();
			}
		}
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos);
			if (state.m_60713_(t.block))
				state.m_222963_(this, t.pos, f_46441_);
		}
		for (Map.Entry<BlockPos, BlockState> e : new ArrayList<>(blocks().entrySet()))
			if (e.getValue().m_60823_() && f_46441_.m_188500_() < RANDOM_TICK_CHANCE)
				e.getValue().m_222972_(this, e.getKey(), f_46441_);
	}

	private record ScheduledTick(BlockPos pos, Block block, long dueTime) {
	}
}
